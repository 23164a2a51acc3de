// Stand-in for the HTTP client's callback type, for the app's remote callbacks.
package g;

/** The callback under its short name; both methods come from retrofit2.Callback. */
public interface d_2<T> extends retrofit2.Callback<T> {
}
