/*
 * Lists stop search results in a RecyclerView using search_jalrovio_item rows filled with name,
 * address and stop code, each empty where the value is null. Callers set stopBuses and listener
 * directly, since no setter or notify call is provided here. Each bind attaches a
 * SearchJalroVioClickHandler that, on tap, looks up the host through listener and forwards the
 * stop to its callback.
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

/**
 * Uses the same row fields as JalroVioAdapter, but the third text shows the stop's code rather than
 * its zone.
 */
public final class SearchJalroVioAdapter extends RecyclerView.Adapter<SearchJalroVioAdapter.SearchJalroVioViewHolder> {

    /**
     * Read only in onCreateViewHolder to get a LayoutInflater.
     */
    public Context context;
    /**
     * Null gives a count of zero; a replaced list shows only once the adapter is notified.
     */
    public List<JalroVio> stopBuses;
    /**
     * SearchJalroVioClickHandler casts this to SearchFragment, so any other host type throws on
     * click.
     */
    public SearchJalroVioHost listener;

    public SearchJalroVioAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SearchJalroVioViewHolder vh, int position) {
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
        if (jalroVio != null && jalroVio.code != null) {
            region = jalroVio.code;
        }
        vh.regionView.setText(region);

        // Binding the current item each time keeps a recycled row from reporting a stop it no
        // longer shows.
        vh.itemView.setOnClickListener(new SearchJalroVioClickHandler(this, jalroVio));
    }

    @Override
    public SearchJalroVioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchJalroVioViewHolder holder = new SearchJalroVioViewHolder(LayoutInflater.from(this.context).inflate(R.layout.search_jalrovio_item, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        List<JalroVio> items = this.stopBuses;
        return items != null ? items.size() : 0;
    }

    /**
     * Type with no methods; the click handler casts the stored host to its concrete fragment type.
     */
    public interface SearchJalroVioHost {
    }

    public static final class SearchJalroVioViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run after super(item) has set itemView, so the lookups see the
         * inflated row.
         */
        public final TextView nameView = (TextView) itemView.findViewById(R.id.tv_jalrovio_name);
        public final TextView addressView = (TextView) itemView.findViewById(R.id.tv_jalrovio_address);
        public final TextView regionView = (TextView) itemView.findViewById(R.id.tv_jalrovio_region);

        public SearchJalroVioViewHolder(View item) {
            super(item);
        }
    }
}
