package app.data.remote;

import android.util.Log;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Raw-typed callback for the stop bus list fetched by code. It passes the body on as a List
 * without checking its elements.
 */
public final class BusLocationListCallback implements Callback {

    public final JalroVioRepository repository;
    public final MutableLiveData listener;

    public BusLocationListCallback(JalroVioRepository repository, MutableLiveData listener) {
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
    public void onResponse(Call call, Response response) {

        Log.d(repository.tag, call.request().url().uri().toString());

        if (response.isSuccessful()) {
            // The request have been successfull
            List listStops = (List) response.body();
            listener.postValue(listStops);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call call, Throwable t) {

        // A failure reaches the listener as null.
        Log.d("TAG", "NOK");
        listener.postValue(null);

    }
}
