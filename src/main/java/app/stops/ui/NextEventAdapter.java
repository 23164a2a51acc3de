/*
 * Shows upcoming events for a stop in a RecyclerView, each next_event_item row with the event's
 * value, its line label and a swatch tinted in the line's color. The events list has no setter
 * here, so changes to the public field appear only after the adapter is notified. Rows get no
 * click handling.
 */
package app.stops.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.jalrovio.model.NextStopLine;

import com.ralmevo.gotobusandroid.R;

import java.util.List;

public final class NextEventAdapter extends RecyclerView.Adapter<NextEventAdapter.NextEventViewHolder> {

    public final Context context;
    /**
     * Null means an empty adapter: getItemCount returns zero.
     */
    public List<NextStopLine> events;

    public NextEventAdapter(Context c) {
        super();
        this.context = c;
    }

    @Override
    public NextEventAdapter.NextEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.next_event_item, parent, false);
        return new NextEventAdapter.NextEventViewHolder(view);
    }

    @Override
    public int getItemCount() {
        List<NextStopLine> items = this.events;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(NextEventAdapter.NextEventViewHolder vh, int position) {
        // With no list, every field below falls back: empty texts and the default color.
        NextStopLine event = null;
        List<NextStopLine> items = this.events;
        if (items != null) {
            event = items.get(position);
        }

        String value;
        if (event == null || (value = event.value) == null) {
            value = "";
        }
        vh.eventView.setText(value);

        String line = "";
        if (event != null && event.line != null) {
            line = event.line;
        }
        vh.lineView.setText(line);

        Drawable background = vh.colorView.getBackground();
        String color;
        // Unlike LineAdapter, a missing color never clears the tint, so the swatch is always
        // tinted. A non-null color that Color.parseColor cannot read, such as "blue-ish", makes it
        // throw IllegalArgumentException and stops the bind.
        if (event == null || (color = event.color) == null) {
            // Default line color when the event has none
            color = "#187ec2";
        }
        background.setTint(Color.parseColor(color));
    }

    public static final class NextEventViewHolder extends RecyclerView.ViewHolder {

        public final TextView lineView;
        public final TextView eventView;
        public final ImageView colorView;

        public NextEventViewHolder(View view) {
            super(view);
            lineView = (TextView) view.findViewById(R.id.tv_jalrovio_line);
            eventView = (TextView) view.findViewById(R.id.tv_jalrovio_event);
            colorView = (ImageView) view.findViewById(R.id.iv_line_color);
        }
    }
}
