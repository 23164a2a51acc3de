// Stand-in for the HTTP client's Gson converter factory, for the app's view models.
package retrofit2.converter.gson;

import com.google.gson.Gson;

/** Carries the Gson that writes request bodies and reads replies. */
public final class GsonConverterFactory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
