package app.data.remote;

import android.util.Log;

import android.arch.lifecycle.MutableLiveData;

import g.x;

import java.util.List;

/**
 * Raw-typed callback for the stop bus list fetched by code. It passes the body on as a List
 * without checking its elements.
 */
public final class BusLocationListCallback implements g.d_2 {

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
    public void a(g.b_2 call, x response) {

        Log.d(repository.tag, call.i().a_5.g().toString());

        if (response.a()) {
            // The request have been successfull
            List listStops = (List) response.b;
            listener.postValue(listStops);
        }
    }
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void a(g.b_2 call, Throwable t) {

        // A failure reaches the listener as null.
        Log.d("TAG", "NOK");
        listener.postValue(null);

    }
}
