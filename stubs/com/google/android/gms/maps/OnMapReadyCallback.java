// Stand-in for the Play services map-ready callback, for the app's MapFragment.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
