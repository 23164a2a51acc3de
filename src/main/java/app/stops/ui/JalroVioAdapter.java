/*
 * Shows a list of JalroVio stops in a RecyclerView, one jalrovio_item row per entry with name,
 * address and zone text. The list comes in through setItems and the click target through
 * setListener. Each bind attaches a fresh JalroVioItemClickHandler that keeps the row's item and
 * reaches the listener through this adapter when the row is tapped.
 */
package app.stops.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.jalrovio.model.JalroVio;

import com.ralmevo.gotobusandroid.R;

import java.util.List;

public final class JalroVioAdapter extends RecyclerView.Adapter<JalroVioAdapter.JalroVioViewHolder> {

    /**
     * Used only to get a LayoutInflater when rows are created in onCreateViewHolder.
     */
    public final Context context;
    /**
     * Null until setItems is called; getItemCount then reports zero, so no row is bound against a
     * null list.
     */
    public List<JalroVio> stopBuses;
    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still receives
     * their clicks; while it is null, taps do nothing.
     */
    public JalroVioClickListener listener;

    public JalroVioAdapter(Context context) {
        super();
        this.context = context;
    }

    public final void setListener(JalroVioClickListener fragment) {
        this.listener = fragment;
    }

    @Override
    public void onBindViewHolder(JalroVioViewHolder vh, int position) {
        // jalroVio stays null if the list is null, and every text below then falls back to an
        // empty string rather than keeping a recycled row's old text.
        JalroVio jalroVio = null;
        List<JalroVio> items = this.stopBuses;
        if (items != null) {
            jalroVio = items.get(position);
        }

        String name;
        if (jalroVio == null || (name = jalroVio.name) == null) {
            name = "";
        }
        vh.nameView.setText(name);

        String address;
        if (jalroVio == null || (address = jalroVio.address) == null) {
            address = "";
        }
        vh.addressView.setText(address);

        String region = "";
        if (jalroVio != null && jalroVio.zone != null) {
            region = jalroVio.zone;
        }
        vh.regionView.setText(region);

        // A new handler per bind replaces the one left on a recycled row, so a tap reports the
        // item the row shows now.
        vh.itemView.setOnClickListener(new JalroVioItemClickHandler(this, jalroVio));
    }

    public void setItems(List<JalroVio> list) {
        this.stopBuses = list;
        // Forces a full rebind; without it getItemCount and the visible rows would stay at the old
        // list's size and contents.
        this.notifyDataSetChanged();
    }

    @Override
    public JalroVioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.jalrovio_item, parent, false);
        return new JalroVioAdapter.JalroVioViewHolder(v);
    }

    @Override
    public int getItemCount() {
        List<JalroVio> items = this.stopBuses;
        return items != null ? items.size() : 0;
    }

    public interface JalroVioClickListener {
        void onJalroVioClick(JalroVio jalroVio);
    }

    public static final class JalroVioViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView addressView;
        public final TextView regionView;

        public JalroVioViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_jalrovio_name);
            addressView = (TextView) itemView.findViewById(R.id.tv_jalrovio_address);
            regionView = (TextView) itemView.findViewById(R.id.tv_jalrovio_region);
        }
    }
}
