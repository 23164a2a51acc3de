/*
 * Applies each observed list of lines to LinesFragment. A non-empty list dismisses the progress
 * dialog, replaces the adapter's lines and hides the empty view. A null or empty list dismisses
 * the dialog and shows the empty view, leaving the adapter's previous lines in place.
 */
package app.jalrovio.nextevents;

import android.app.ProgressDialog;
import android.widget.RelativeLayout;

import app.stops.ui.LineAdapter;

import android.arch.lifecycle.Observer;

import java.util.List;

public final class LinesObserver<T> implements Observer<T> {
  public final LinesFragment fragment;

  public LinesObserver(LinesFragment linesFragment) {
    this.fragment = linesFragment;
  }

  @Override
  public void onChanged(Object value) {
    List list = (List) value;
    // The double negation reduces to list.isEmpty(); null is tested first, so isEmpty is never
    // called on null.
    if (list == null || !(!list.isEmpty())) {
      ProgressDialog progressDialog = this.fragment.getProgressDialog();
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
      RelativeLayout emptyView = this.fragment.getEmptyView();
      if (emptyView != null) {
        emptyView.setVisibility(0);
        return;
      }
      return;
    }
    ProgressDialog progressDialog2 = this.fragment.getProgressDialog();
    if (progressDialog2 != null) {
      progressDialog2.dismiss();
    }
    LineAdapter adapter = this.fragment.adapter;
    if (adapter != null) {
      adapter.lines = list;
      // notify the adapter's observers of the new items
      adapter.notifyDataSetChanged();
    }
    RelativeLayout emptyView2 = this.fragment.getEmptyView();
    if (emptyView2 != null) {
      emptyView2.setVisibility(8);
    }
  }
}
