// Stand-in for the HTTP client's callback interface, for the app's remote callbacks.
package retrofit2;

/** Receives the outcome of one call, on the callback executor. */
public interface Callback<T> {

    /** A reply arrived; it may still be unsuccessful (see Response.isSuccessful()). */
    void onResponse(Call<T> call, Response<T> response);

    /** The request failed: network error, or a body that could not be written or read. */
    void onFailure(Call<T> call, Throwable t);
}
