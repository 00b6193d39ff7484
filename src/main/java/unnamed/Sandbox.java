package unnamed;

/** Whether the sandbox is used. */
public final class Sandbox {
    public final boolean enabled;

    public Sandbox(boolean enabled) {
        this.enabled = enabled;
    }
}
