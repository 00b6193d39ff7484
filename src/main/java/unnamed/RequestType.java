package unnamed;

/** One HTTP request to the pay service; body is null for none. */
public final class RequestType {
    public final String method;
    public final String path;
    public final String body;

    public RequestType(String method, String path, String body) {
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
