// Stand-in for the HTTP client's request type, for the app's remote callbacks.
package okhttp3;

/** The request behind a call; callers read its URL. */
public final class Request {

    private final HttpUrl url;

    public Request(HttpUrl url) {
        this.url = url;
    }

    public HttpUrl url() {
        return url;
    }
}
