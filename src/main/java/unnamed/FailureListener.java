package unnamed;

/** Is told a task's error. */
public interface FailureListener {
    void onFailure(Throwable error);
}
