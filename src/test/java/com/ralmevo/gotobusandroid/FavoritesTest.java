/*
 * Tests the favourites tab against stops written straight into the app's SQLite file, so each test
 * sets up its rows without the app's own saving path. store must run before favoritesTab so that
 * the tab's first query sees the rows. Swipes are built from raw touch events, with the main
 * looper advanced between them. The last test holds the app's disk executor with latches, so that
 * two deletes run in a known order.
 */
package com.ralmevo.gotobusandroid;

import static com.ralmevo.gotobusandroid.BusServer.texts;
import static com.ralmevo.gotobusandroid.BusServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.jalrovio.db.DiskIoExecutor;
import app.jalrovio.nextevents.JalrovioNextEventsFragment;

import com.ralmevo.gotobusandroid.database.AppDatabase;
import com.ralmevo.gotobusandroid.view.ui.ItineraryActivity;
import com.ralmevo.gotobusandroid.view.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Before
    public void serve() throws Exception {
        BusServer.serve(BusServer.DATA);
        // Clearing the shared instance makes getInstance open the database again under this test's
        // files rather than reuse one from an earlier test.
        AppDatabase.instance = null;
    }

    @Test
    public void listsTheStoredStops() throws Exception {
        store("S1", "Centro", "Rua Direita, 1", "Z1");
        store("S3", "Praia", "Avenida do Mar, 3", "Z2");
        RecyclerView list = favoritesTab().findViewById(R.id.rv_itinerary);
        // The adapter fills from a query off the main thread, so wait for both stored rows before
        // reading any text.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Rows come back in the order stored, S1 then S3, and the zone value is shown in the
        // region view.
        assertEquals(Arrays.asList("Centro", "Praia"), texts(list, R.id.tv_jalrovio_name));
        assertEquals(Arrays.asList("Rua Direita, 1", "Avenida do Mar, 3"), texts(list, R.id.tv_jalrovio_address));
        assertEquals(Arrays.asList("Z1", "Z2"), texts(list, R.id.tv_jalrovio_region));
    }

    @Test
    public void showsItsMessageWithoutStoredStops() throws Exception {
        MainActivity activity = favoritesTab();
        // With no stored rows the tab shows its empty view instead of the list.
        waitFor(() -> activity.findViewById(R.id.empty_view_itinerary).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.tv_empty_msg_itinerary)).getText().toString()
                .startsWith("Você não tem paragens favoritas"));
    }

    @Test
    public void aTapOpensTheStopsNextArrivals() throws Exception {
        store("S3", "Praia", "Avenida do Mar, 3", "Z2");
        MainActivity activity = favoritesTab();
        RecyclerView list = activity.findViewById(R.id.rv_itinerary);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Called only for its layout, so that getChildAt(0) below returns a row to click.
        texts(list, R.id.tv_jalrovio_name);

        list.getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent is then given to a real ItineraryActivity to check that the title and
        // the fragment's CODE argument come from the tapped stop.
        assertTrue(intent.getBooleanExtra("FAVORITO", false));
        ItineraryActivity stop = Robolectric.buildActivity(ItineraryActivity.class, intent).setup().get();
        assertEquals("Praia", stop.getSupportActionBar().getTitle());
        JalrovioNextEventsFragment events = (JalrovioNextEventsFragment) stop.getSupportFragmentManager().findFragmentById(R.id.itinerary_container);
        assertEquals("S3", events.getArguments().getString("CODE"));
    }

    @Test
    public void aSwipeLeftDeletesTheStop() throws Exception {
        store("S1", "Centro", "Rua Direita, 1", "Z1");
        store("S3", "Praia", "Avenida do Mar, 3", "Z2");
        RecyclerView list = favoritesTab().findViewById(R.id.rv_itinerary);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        swipeLeft(list, 0);
        waitFor(() -> {
            // Each poll moves the looper clock on 100 ms, so the swipe animation and the delete
            // that follows can finish; idle alone would not move time forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 1;
        });

        // Only Praia is left, so the swiped first row, Centro, is the one removed.
        assertEquals(Arrays.asList("Praia"), texts(list, R.id.tv_jalrovio_name));
    }

    @Test
    public void swipesThatWaitForTheDiskDeleteTheStopsSwiped() throws Exception {
        store("S1", "Centro", "Rua Direita, 1", "Z1");
        store("S3", "Praia", "Avenida do Mar, 3", "Z2");
        RecyclerView list = favoritesTab().findViewById(R.id.rv_itinerary);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        texts(list, R.id.tv_jalrovio_name);
        // Each latch holds a blocking task on the disk executor, queued just before one swipe, so
        // each delete waits until its latch is opened.
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        Executor disk = DiskIoExecutor.Companion.getInstance().diskIo;
        try {
            disk.execute(() -> awaitQuietly(first));
            swipeLeft(list, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            disk.execute(() -> awaitQuietly(second));
            // The first delete is still held, so the list still shows two rows and index 1 is
            // Praia.
            swipeLeft(list, 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // Opening the first latch drops the count to one, and opening the second drops it to
            // zero, showing that each swipe deleted the stop it was made on.
            first.countDown();
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            second.countDown();
            waitFor(() -> list.getAdapter().getItemCount() == 0);
        } finally {
            // Opening both latches again in finally frees the disk executor even if an assertion
            // fails; countDown on a latch already at zero does nothing.
            first.countDown();
            second.countDown();
        }
    }

    /**
     * Blocks a disk thread until the latch opens; an interrupt ends the wait and sets the thread's
     * interrupt flag again.
     */
    private static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Drags along the row's vertical centre from 90% to 10% of the list width: down at 0.9, eight
     * moves from 0.8 to 0.1, then up at 0.1. For a width of 480 that is 432, then 384 through 48.
     */
    private static void swipeLeft(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, width * 0.9f, y);
        for (int step = 1; step <= 8; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, width * (0.9f - step * 0.1f), y);
        }
        touch(list, down, MotionEvent.ACTION_UP, width * 0.1f, y);
    }

    private static void touch(RecyclerView list, long down, int action, float x, float y) {
        // Moving the looper clock 50 ms before each event gives every event a later time than the
        // one before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Every event carries the same down time, so together they form one gesture; each event is
        // recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Selecting the dashboard item shows the favourites list; idle runs the fragment switch before
     * the caller looks up views.
     */
    private static MainActivity favoritesTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Stores a stop as the app's database holds it. */
    private static void store(String code, String name, String address, String zone) {
        // Opening through getInstance first lets the app create the database file and its jalrovio
        // table before the raw insert below.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        String path = RuntimeEnvironment.getApplication().getDatabasePath("jalrovio_database").getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, 0);
        // Values are bound as parameters in the column order zone, code, name, address.
        db.execSQL("INSERT INTO jalrovio (zone, code, name, address) VALUES (?, ?, ?, ?)", new Object[] {zone, code, name, address});
        db.close();
    }
}
