// Stand-in for the HTTP client's request type, for the app's remote callbacks.
package okhttp3;

/** The request behind a call; callers read its URL. */
public final class Request {

    public final HttpUrl a_5;

    public Request(HttpUrl url) {
        this.a_5 = url;
    }
}
