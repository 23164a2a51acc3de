/*
 * Click handler for one stop row: on tap it passes the stored JalroVio, which may be null, to the
 * adapter's current listener, or does nothing when no listener is set.
 */
package app.stops.ui;

import android.view.View;

import app.jalrovio.model.JalroVio;

public final class JalroVioItemClickHandler implements View.OnClickListener {
    public final JalroVioAdapter adapter;
    public final JalroVio jalroVio;

    @Override
    public final void onClick(View view) {
        JalroVio jalrovio = this.jalroVio;
        JalroVioAdapter.JalroVioClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onJalroVioClick(jalrovio);
        }
    }

    public JalroVioItemClickHandler(JalroVioAdapter adapter, JalroVio jalrovio) {
        this.adapter = adapter;
        this.jalroVio = jalrovio;
    }
}
