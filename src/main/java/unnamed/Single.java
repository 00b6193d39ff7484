package unnamed;

/** A value worked out when asked for. */
public abstract class Single {
    public abstract Object get() throws Exception;
}
