/*
 * Tests the next-arrivals screen, opened through ItineraryActivity with a stop code, the favourite
 * flag set, and address and zone extras. Before each test the busapi.clock property is set, the
 * standard data is served and the database instance is cleared, so favourite rows come only from
 * the current test. The tests cover the arrival list and its refresh, the return from a screen
 * pushed on top, the server's own warning, the app's message when the server is stopped, and the
 * favourite button storing and deleting its row.
 */
package com.ralmevo.gotobusandroid;

import static com.ralmevo.gotobusandroid.BusServer.centre;
import static com.ralmevo.gotobusandroid.BusServer.texts;
import static com.ralmevo.gotobusandroid.BusServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralmevo.gotobusandroid.database.AppDatabase;
import com.ralmevo.gotobusandroid.view.ui.ItineraryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextArrivalsTest {

    @Before
    public void serve() throws Exception {
        // Set before the server starts; the arrival minutes asserted below, 0, 3 and 10, are
        // expected for this value.
        System.setProperty("busapi.clock", "06:02");
        BusServer.serve(BusServer.DATA);
        // Each test has its own files: no database opened by an earlier test.
        AppDatabase.instance = null;
    }

    @Test
    public void listsTheStopsArrivalsAndRefreshes() throws Exception {
        ItineraryActivity activity = open("S2", "Mercado");
        RecyclerView events = activity.findViewById(R.id.rv_next_events);
        waitFor(() -> events.getAdapter().getItemCount() > 0);

        assertEquals(Arrays.asList("0 min", "3 min", "10 min"), texts(events, R.id.tv_jalrovio_event).subList(0, 3));
        assertEquals(Arrays.asList("10A", "20B", "10A"), texts(events, R.id.tv_jalrovio_line).subList(0, 3));
        assertEquals(Color.parseColor("#1976d2"), centre(events.getChildAt(1).findViewById(R.id.iv_line_color)));
        assertEquals("Mercado", activity.getSupportActionBar().getTitle());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, as a pull would; the test passes once the screen turns refreshing off again.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void backFromAnotherScreenListsTheArrivalsAgain() throws Exception {
        ItineraryActivity activity = open("S2", "Mercado");
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_next_events)).getAdapter().getItemCount() > 0);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Pushes a blank fragment over the arrivals with a back-stack entry; popping it below
        // makes the arrivals fragment build its view again.
        fragments.beginTransaction().replace(R.id.itinerary_container, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();

        fragments.popBackStackImmediate();
        RecyclerView events = activity.findViewById(R.id.rv_next_events);
        waitFor(() -> events.getAdapter().getItemCount() > 0);
        // The most recent dialog must be closed once the arrivals are shown again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheServersWarningWithoutArrivals() throws Exception {
        // In the test data stop S5 has no arrivals, so the screen shows the server's warning text
        // as it is.
        ItineraryActivity activity = open("S5", "Fim da Linha");
        waitFor(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("Não há autocarros nos próximos 60 minutos para esta paragem.",
                ((TextView) activity.findViewById(R.id.tv_empty_msg)).getText().toString());
    }

    @Test
    public void showsItsOwnMessageWhenTheServerFails() throws Exception {
        // Stopping the server before opening makes the request fail, so the screen shows its own
        // message, which differs from the server's.
        BusServer.stop();
        ItineraryActivity activity = open("S2", "Mercado");
        waitFor(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("Nao há autocarros previstos para a paragem indicada nos próximos 60 minutos.",
                ((TextView) activity.findViewById(R.id.tv_empty_msg)).getText().toString());
    }

    @Test
    public void theFavouriteButtonStoresAndDeletesTheStop() throws Exception {
        ItineraryActivity activity = open("S2", "Mercado");
        FloatingActionButton favorite = activity.findViewById(R.id.fab_favorite);

        // The first click stores the row and shows the filled icon, and the second deletes it and
        // shows the plain icon; icon reads the resource the drawable was made from.
        favorite.performClick();
        waitFor(() -> icon(favorite) == R.drawable.ic_favorite_on);
        assertEquals(1, stored(activity, "S2"));

        favorite.performClick();
        waitFor(() -> icon(favorite) == R.drawable.ic_favorite);
        assertEquals(0, stored(activity, "S2"));
    }

    private static ItineraryActivity open(String code, String name) {
        Intent intent = new Intent().putExtra("FAVORITO", true).putExtra("CODE", code).putExtra("NAME", name)
                .putExtra("ADDRESS", "Praça Nova, 2").putExtra("ZONE", "Z1");
        return Robolectric.buildActivity(ItineraryActivity.class, intent).setup().get();
    }

    private static int icon(FloatingActionButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * Counts the rows with this code in the jalrovio table and closes the database even if the
     * query throws.
     */
    private static long stored(ItineraryActivity activity, String code) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("jalrovio_database").getPath(), null, 0);
        try {
            return DatabaseUtils.queryNumEntries(db, "jalrovio", "code = ?", new String[] {code});
        } finally {
            db.close();
        }
    }
}
