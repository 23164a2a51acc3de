// Stand-in for the HTTP client, for the app's view models; requests go through java.net.
package okhttp3;

/** The client handed to Retrofit; it holds no settings of its own. */
public final class OkHttpClient {
}
