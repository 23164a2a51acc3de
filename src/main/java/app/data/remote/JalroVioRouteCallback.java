package app.data.remote;

import android.util.Log;

import app.jalrovio.model.JalrovioResponse;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the stop records of a route to the listener.
 */
public final class JalroVioRouteCallback implements Callback<JalrovioResponse> {

    public final JalroVioRepository repository;
    public final MutableLiveData listener;

    public JalroVioRouteCallback(JalroVioRepository repository, MutableLiveData listener) {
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
    public void onResponse(Call<JalrovioResponse> call, Response<JalrovioResponse> response) {

        Log.d(repository.tag, call.request().url().uri().toString());

        // An unsuccessful status leaves the listener uncalled.
        if (response.isSuccessful()) {
            // The request have been successfull
            JalrovioResponse body = response.body();
            // A missing body yields null, while a failure yields an empty list, so listeners must
            // handle both.
            List listStops = body != null ? body.records : null;
            listener.postValue(listStops);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<JalrovioResponse> call, Throwable t) {

        Log.d("TAG", "NOK");
        // An empty list lets a failure read as a route without stops.
        ArrayList emptyList = new ArrayList<>();
        listener.postValue(emptyList);
    }
}
