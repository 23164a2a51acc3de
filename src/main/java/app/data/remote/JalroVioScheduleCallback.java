package app.data.remote;

import android.util.Log;

import app.jalrovio.model.NextStopsResponse;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the next stops schedule.
 */
public final class JalroVioScheduleCallback implements Callback<NextStopsResponse> {

    public final JalroVioRepository repository;
    public final MutableLiveData listener;

    public JalroVioScheduleCallback(JalroVioRepository repository, MutableLiveData listener) {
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
    public void onResponse(Call<NextStopsResponse> call, Response<NextStopsResponse> response) {

        Log.d(repository.tag, call.request().url().uri().toString());

        // An unsuccessful status leaves the listener uncalled.
        if (response.isSuccessful()) {
            // The request have been successfull
            NextStopsResponse details = response.body();
            listener.postValue(details);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<NextStopsResponse> call, Throwable t) {

        Log.d("TAG", "NOK");
        // On failure the listener gets a NextStopsResponse built with no arguments, so this path
        // never passes null. Listeners must tell it apart from real data by its contents.
        listener.postValue(new NextStopsResponse());
    }
}
