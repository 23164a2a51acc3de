// Stand-in for the HTTP client's response type, for the app's remote callbacks.
package g;

/** One HTTP reply: its status and, when successful, the parsed body. */
public final class x<T> {

    private final int code;
    public final T b;

    x(int code, T body) {
        this.code = code;
        this.b = body;
    }

    /** True for a 2xx status. */
    public boolean a() {
        return code >= 200 && code < 300;
    }
}
