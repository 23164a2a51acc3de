// Stand-in for the HTTP client's response type, for the app's remote callbacks.
package retrofit2;

/** One HTTP reply: its status and, when successful, the parsed body. */
public final class Response<T> {

    private final int code;
    private final T body;

    Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /** The parsed body, or null for an unsuccessful status. */
    public T body() {
        return body;
    }
}
