package app.data.remote;

import android.util.Log;

import app.jalrovio.model.JalrovioInfo;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the stop bus info for one code. A failure and a missing body both reach the listener as
 * null, so the listener can't tell them apart.
 */
public final class BusLocationByCodeCallback implements Callback<JalrovioInfo> {

    public final JalroVioRepository repository;
    public final MutableLiveData listener;

    public BusLocationByCodeCallback(JalroVioRepository repository, MutableLiveData listener) {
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
    public void onResponse(Call<JalrovioInfo> call, Response<JalrovioInfo> response) {

        Log.d(repository.tag, call.request().url().uri().toString());

        // An unsuccessful status leaves the listener uncalled.
        if (response.isSuccessful()) {
            // The request have been successfull
            JalrovioInfo jalrovioInfo = response.body();
            listener.postValue(jalrovioInfo);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<JalrovioInfo> call, Throwable t) {

        Log.d("TAG", "NOK");
        // Null is the failure value here, unlike the empty list other callbacks send.
        listener.postValue(null);
    }
}
