/*
 * Handles a tap on one route row. When the adapter has a host, it turns the route's code and
 * description into strings, with null becoming empty, and passes them to the host fragment's
 * callback through onLineSelected. Nothing happens if the host or its callback is null.
 */
package app.stops.ui;

import app.jalrovio.model.RouteInfo;
import app.jalrovio.callback.JalrovioListener;
import app.jalrovio.nextevents.LinesFragment;

import android.view.View;

public final class LineItemClickHandler implements View.OnClickListener {
    public final LineAdapter adapter;
    public final RouteInfo line;

    @Override
    public final void onClick(View view) {
        RouteInfo route = this.line;
        LineAdapter.LineClickHost lineCallback = this.adapter.listener;
        if (lineCallback != null) {
            String code;
            String description;
            // Reads the code and description fields directly, so a null route still produces a
            // call with two empty strings.
            if (route == null || (code = route.code) == null) {
                code = "";
            }
            if (route == null || (description = route.description) == null) {
                description = "";
            }
            // The host is always the fragment that owns the adapter
            JalrovioListener callback = ((LinesFragment) lineCallback).callback;
            if (callback != null) {
                callback.onLineSelected(code, description);
            }
        }
    }

    public LineItemClickHandler(LineAdapter lineadapter, RouteInfo line) {
        this.adapter = lineadapter;
        this.line = line;
    }
}
