package com.ralmevo.gotobusandroid;

import static com.ralmevo.gotobusandroid.BusServer.texts;
import static com.ralmevo.gotobusandroid.BusServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import app.jalrovio.nextevents.ItineraryFragment;
import app.jalrovio.nextevents.JalrovioNextEventsFragment;
import app.jalrovio.nextevents.MapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.ralmevo.gotobusandroid.view.ui.ItineraryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {
    /**
     * Kept so that a test can recreate the activity through the same controller.
     */
    private ActivityController<ItineraryActivity> controller;
    private ItineraryActivity activity;
    private RecyclerView stops;

    @Before
    public void openLine10() throws Exception {
        BusServer.serve(BusServer.DATA);
        // The NAME extra becomes the action bar title, which the first test checks.
        Intent intent = new Intent().putExtra("FAVORITO", false).putExtra("CODE", "10").putExtra("NAME", "Centro - Praia");
        controller = Robolectric.buildActivity(ItineraryActivity.class, intent).setup();
        activity = controller.get();
        stops = activity.findViewById(R.id.rv_itinerary);
        waitFor(() -> stops.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listsTheStopsInBothDirections() throws Exception {
        assertEquals("Centro - Praia", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Centro", "Mercado", "Praia"), texts(stops, R.id.tv_jalrovio_name));
        assertEquals(Arrays.asList("Rua Direita, 1", "Praça Nova, 2", "Avenida do Mar, 3"), texts(stops, R.id.tv_jalrovio_address));

        // The first press shows the other direction's two stops, and a second press returns to the
        // three stops of the first.
        shadowOf(activity).clickMenuItem(R.id.direction_lines);
        waitFor(() -> stops.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Praia", "Hospital"), texts(stops, R.id.tv_jalrovio_name));

        shadowOf(activity).clickMenuItem(R.id.direction_lines);
        waitFor(() -> stops.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Centro", "Mercado", "Praia"), texts(stops, R.id.tv_jalrovio_name));
    }

    @Test
    public void aRecreationKeepsTheDirectionAndChangesIt() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.direction_lines);
        waitFor(() -> stops.getAdapter().getItemCount() == 2);

        // recreate destroys the activity and builds a new one; the new one still shows two stops,
        // so the chosen direction survives, and one more press returns to three.
        activity = controller.recreate().get();
        RecyclerView shown = activity.findViewById(R.id.rv_itinerary);
        waitFor(() -> shown.getAdapter().getItemCount() == 2);
        shadowOf(activity).clickMenuItem(R.id.direction_lines);
        waitFor(() -> shown.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aTapOnAStopOpensItsNextArrivals() throws Exception {
        // Lays out the rows so that child 1, Mercado, exists to be clicked.
        texts(stops, R.id.tv_jalrovio_name);
        stops.getChildAt(1).performClick();
        waitFor(() -> current() instanceof JalrovioNextEventsFragment);

        // The next-arrivals fragment is given the tapped stop's code, and the list was kept as one
        // back-stack entry.
        assertEquals("S2", current().getArguments().getString("CODE"));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        backListsTheStopsAgain();
    }

    @Test
    public void theMapButtonDrawsTheLinesStops() throws Exception {
        // Granting the location permission lets the map turn on its my-location layer, which is
        // asserted below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.fab_diretion_huawei).performClick();
        waitFor(() -> current() instanceof MapFragment);
        // A one-element array lets the callback hand the map out to the test.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0].getMarkers().size() == 3);

        // Markers follow the stop order, so the first is Centro at 41.0, -8.0 and the third is
        // Praia.
        List<Marker> markers = map[0].getMarkers();
        assertEquals("Centro", markers.get(0).getTitle());
        assertEquals(41.0, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-8.0, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals("Praia", markers.get(2).getTitle());
        assertEquals(41.2, map[0].getCameraTarget().latitude, 1e-9);
        assertEquals(-8.3, map[0].getCameraTarget().longitude, 1e-9);
        assertTrue(map[0].isMyLocationEnabled());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        backListsTheStopsAgain();
    }

    /**
     * Back pops the single entry; the view is looked up again because the list fragment builds a
     * new view, which shows the first direction again.
     */
    private void backListsTheStopsAgain() throws Exception {
        activity.onBackPressed();
        waitFor(() -> current() instanceof ItineraryFragment);
        RecyclerView shown = activity.findViewById(R.id.rv_itinerary);
        assertEquals(Arrays.asList("Centro", "Mercado", "Praia"), texts(shown, R.id.tv_jalrovio_name));
    }

    /**
     * Whichever fragment sits in the container at the moment of the call.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.itinerary_container);
    }
}
