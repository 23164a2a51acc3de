/*
 * Lists routes in a RecyclerView, each line_item row showing the route description, its code and a
 * color swatch tinted from the route's color. Data arrives through setLine, which triggers a full
 * rebind. Each bind attaches a LineItemClickHandler holding the route, and at click time that
 * handler goes through the listener field to the host fragment's callback.
 */
package app.stops.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.jalrovio.model.RouteInfo;

import com.ralmevo.gotobusandroid.R;

import java.util.List;

public final class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineViewHolder> {

    /**
     * Only used to inflate rows in onCreateViewHolder.
     */
    public final Context context;
    /**
     * Null until setLine is called; getItemCount returns zero for null, so onBindViewHolder is not
     * reached on an empty adapter.
     */
    public List<RouteInfo> lines;
    /**
     * LineItemClickHandler casts this to LinesFragment, so only that fragment works as a
     * host.
     */
    public LineAdapter.LineClickHost listener;

    public LineAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(LineViewHolder vh, int position) {
        List<RouteInfo> items = this.lines;
        // A null route leaves both texts empty and clears the swatch tint.
        RouteInfo line = items != null ? items.get(position) : null;

        String name;
        if (line == null || (name = line.getDescription()) == null) {
            name = "";
        }
        vh.nameView.setText(name);

        // Tints the swatch's background. The color string must be in a form Color.parseColor
        // accepts, such as "#187ec2", or it throws IllegalArgumentException. A missing one clears
        // the tint.
        Drawable background = vh.colorView.getBackground();
        String color = line != null ? line.color : null;
        background.setTintList(color != null ? ColorStateList.valueOf(Color.parseColor(color)) : null);

        String code;
        if (line == null || (code = line.pubcode) == null) {
            code = "";
        }
        // The row shows the route's pubcode, while the click handler reports the route's code
        // field.
        vh.codeView.setText(code);

        // Replaced on every bind so a recycled row's click reports the route currently shown, not
        // one it showed earlier.
        vh.itemView.setOnClickListener(new LineItemClickHandler(this, line));
    }

    public void setLine(List<RouteInfo> list) {
        this.lines = list;
        this.notifyDataSetChanged();
    }

    @Override
    public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.line_item, parent, false);
        return new LineAdapter.LineViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        List<RouteInfo> items = this.lines;
        return items != null ? items.size() : 0;
    }

    public static final class LineViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView colorView;
        public final TextView codeView;

        public LineViewHolder(View itemView) {
            super(itemView);
            // The name text reuses the tv_jalrovio_name id and the code text the tv_jalrovio_line
            // id, both looked up inside line_item.
            nameView = (TextView) itemView.findViewById(R.id.tv_jalrovio_name);
            colorView = (ImageView) itemView.findViewById(R.id.iv_line_color);
            codeView = (TextView) itemView.findViewById(R.id.tv_jalrovio_line);
        }
    }

    /**
     * Has no methods; it only types the object stored in listener, which the click handler casts
     * to its concrete fragment type.
     */
    public interface LineClickHost {
    }
}
