/*
 * Passes each non-null LocationsResponse to MapFragment.drawRoute; a null value is ignored, so the
 * route drawn before stays on the map.
 */
package app.jalrovio.nextevents;

import app.jalrovio.model.LocationsResponse;

import android.arch.lifecycle.Observer;

public final class ItineraryObserver<T> implements Observer<T> {
  public final MapFragment target;

  public ItineraryObserver(MapFragment mapFragment) {
    this.target = mapFragment;
  }

  @Override
  public void onChanged(Object value) {
    LocationsResponse locationsResponse = (LocationsResponse) value;
    if (locationsResponse != null) {
      this.target.drawRoute(locationsResponse);
    }
  }
}
