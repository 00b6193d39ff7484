package unnamed;

/** Handles a task's error for a success listener. */
public interface FailureHandler {
    void handle(Throwable error);
}
