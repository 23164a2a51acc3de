/*
 * Handles a click by passing the fragment's CODE and NAME arguments to its JalrovioListener
 * callback through onLineSelected; without a callback the click does nothing.
 */
package app.jalrovio.nextevents;

import android.os.Bundle;
import android.view.View;

import app.jalrovio.callback.JalrovioListener;

public final class StopDetailClickListener implements View.OnClickListener {
  public final ItineraryFragment fragment;

  public StopDetailClickListener(ItineraryFragment itineraryFragment) {
    this.fragment = itineraryFragment;
  }

  @Override
  public final void onClick(View view) {
    ItineraryFragment itineraryFragment = this.fragment;
    JalrovioListener jalroVioListener = itineraryFragment.callback;
    if (jalroVioListener != null) {
      Bundle arguments = itineraryFragment.getArguments();
      // String.valueOf turns a missing bundle or key into the text "null", so the listener always
      // gets non-null strings.
      String valueOf = String.valueOf(arguments != null ? arguments.getString("CODE") : null);
      Bundle arguments2 = this.fragment.getArguments();
      jalroVioListener.onLineSelected(valueOf, String.valueOf(arguments2 != null ? arguments2.getString("NAME") : null));
    }
  }
}
