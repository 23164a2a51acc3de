package app.data.remote;

import android.util.Log;

import app.jalrovio.model.NextStopsResponse;

import android.arch.lifecycle.MutableLiveData;

import g.x;

/**
 * Delivers the next stops schedule.
 */
public final class JalroVioScheduleCallback implements g.d_2<NextStopsResponse> {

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
    public void a(g.b_2<NextStopsResponse> call, x<NextStopsResponse> response) {

        Log.d(repository.tag, call.i().a_5.g().toString());

        // An unsuccessful status leaves the listener uncalled.
        if (response.a()) {
            // The request have been successfull
            NextStopsResponse details = response.b;
            listener.postValue(details);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void a(g.b_2<NextStopsResponse> call, Throwable t) {

        Log.d("TAG", "NOK");
        // On failure the listener gets a NextStopsResponse built with no arguments, so this path
        // never passes null. Listeners must tell it apart from real data by its contents.
        listener.postValue(new NextStopsResponse());
    }
}
