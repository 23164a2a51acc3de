package app.data.remote;

import android.util.Log;

import app.jalrovio.model.LocationsResponse;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards stop bus locations to the listener. On failure the listener still gets a value, a
 * LocationsResponse whose locations are null.
 */
public final class JalroVioLocationCallback implements Callback<LocationsResponse> {

    public final JalroVioRepository repository;
    public final MutableLiveData listener;

    public JalroVioLocationCallback(JalroVioRepository repository, MutableLiveData listener) {
        this.repository = repository;
        this.listener = listener;
    }

    /**
     * Invoked for a received HTTP response.
     *
     *
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call [Response.isSuccessful] to determine if the response indicates success.
     */
    @Override
    public void onResponse(Call<LocationsResponse> call, Response<LocationsResponse> response) {

        Log.d(repository.tag, call.request().url().uri().toString());

        // An unsuccessful status falls through, so the listener is not called at all.
        if (response.isSuccessful()) {
            // The request have been successfull
            LocationsResponse details = response.body();
            listener.postValue(details);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<LocationsResponse> call, Throwable t) {

        Log.d("TAG", "NOK");

        // This path always passes a new object, so the listener never gets null from it.
        listener.postValue(new LocationsResponse());

    }
}
