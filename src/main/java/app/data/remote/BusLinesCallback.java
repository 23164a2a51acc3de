package app.data.remote;

import android.util.Log;

import app.jalrovio.model.RoutesResponse;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the bus line records to the listener. An unsuccessful status delivers nothing, and a
 * failure delivers an empty list.
 */
public final class BusLinesCallback implements Callback<RoutesResponse> {

    public final JalroVioRepository repository;
    public final MutableLiveData listener;

    public BusLinesCallback(JalroVioRepository repository, MutableLiveData listener) {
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
    public void onResponse(Call<RoutesResponse> call, Response<RoutesResponse> response) {

        Log.d(repository.tag, call.request().url().uri().toString());

        if (response.isSuccessful()) {
            // The request have been successfull
            RoutesResponse body = response.body();
            // A missing body becomes null, not an empty list, so listeners must handle both null
            // and empty.
            List details = body != null ? body.records : null;
            listener.postValue(details);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<RoutesResponse> call, Throwable t) {

        Log.d("TAG", "NOK");
        // An empty list lets a failure read as no lines.
        ArrayList emptyList = new ArrayList<>();
        listener.postValue(emptyList);
    }
}
