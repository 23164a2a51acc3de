/*
 * Applies each observed list of favorite stops to FavoriteFragment. A non-empty list is stored on
 * the fragment and hides the empty view, while an empty list shows the empty view with a fixed
 * message. In both cases the list is handed to the adapter and the progress dialog is dismissed; a
 * null list changes nothing.
 */
package app.jalrovio.nextevents;

import android.app.ProgressDialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.stops.ui.JalroVioAdapter;

import android.arch.lifecycle.Observer;

import java.util.List;

public final class FavoritesObserver<T> implements Observer<T> {
  public final FavoriteFragment fragment;

  public FavoritesObserver(FavoriteFragment favoriteFragment) {
    this.fragment = favoriteFragment;
  }

  @Override
  public void onChanged(Object value) {
    List list = (List) value;
    if (list != null) {
      if (!list.isEmpty()) {
        // Only a non-empty list is stored on the fragment. An empty one leaves the previous
        // jalroVioList in place, yet the adapter below still receives the empty list.
        this.fragment.jalrovioList = list;
        RelativeLayout emptyView = this.fragment.emptyView;
        if (emptyView != null) {
          // 8 is View.GONE; the 0 used in the empty branch is View.VISIBLE.
          emptyView.setVisibility(8);
        }
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
          progressDialog.dismiss();
        }
      } else {
        RelativeLayout emptyView = this.fragment.emptyView;
        if (emptyView != null) {
          emptyView.setVisibility(0);
        }
        TextView emptyMessage = this.fragment.emptyMessage;
        if (emptyMessage != null) {
          emptyMessage.setText("Voc\u00ea n\u00e3o tem paragens favoritas... ");
        }
        ProgressDialog progressDialog2 = this.fragment.progressDialog;
        if (progressDialog2 != null) {
          progressDialog2.dismiss();
        }
      }
      // The adapter receives every non-null list, empty included, so the rows shown always follow
      // the latest value.
      JalroVioAdapter adapter = this.fragment.adapter;
      if (adapter != null) {
        adapter.setItems(list);
      }
      ProgressDialog progressDialog3 = this.fragment.progressDialog;
      if (progressDialog3 != null) {
        progressDialog3.dismiss();
      }
    }
  }
}
