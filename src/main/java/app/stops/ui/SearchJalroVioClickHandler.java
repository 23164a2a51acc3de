/*
 * On tap, sends the row's stop to the search host's callback through onStopSelected, and does
 * nothing when the adapter has no host or the host has no callback. The host is cast to
 * SearchFragment. A null stop with a callback present throws NullPointerException instead of being
 * passed on.
 */
package app.stops.ui;

import app.jalrovio.model.JalroVio;
import app.jalrovio.callback.JalrovioListener;
import app.jalrovio.nextevents.SearchFragment;

import android.view.View;

public final class SearchJalroVioClickHandler implements View.OnClickListener {
    public final SearchJalroVioAdapter adapter;
    public final JalroVio jalroVio;

    @Override
    public final void onClick(View view) {
        JalroVio jalrovio = this.jalroVio;
        SearchJalroVioAdapter.SearchJalroVioHost clickListener = this.adapter.listener;
        if (clickListener != null) {
            JalrovioListener callback = ((SearchFragment) clickListener).callback;
            if (callback != null) {
                if (jalrovio != null) {
                    callback.onStopSelected(jalrovio);
                } else {
                    throw new NullPointerException();
                }
            }
        }
    }

    public SearchJalroVioClickHandler(SearchJalroVioAdapter searchstopbusadapter, JalroVio jalrovio) {
        this.adapter = searchstopbusadapter;
        this.jalroVio = jalrovio;
    }
}
