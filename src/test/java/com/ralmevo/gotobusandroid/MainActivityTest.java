/*
 * Tests MainActivity's bottom navigation and how its screen behaves when the activity is
 * recreated. The first test checks that there are three tabs, in order, and that the lines screen
 * is shown first. The second recreates the activity twice: it checks that only one fragment exists
 * after recreation and that a chosen tab is shown again. Both serve the standard data first, since
 * the lines screen asks the server for its lines when it starts.
 */
package com.ralmevo.gotobusandroid;

import static com.ralmevo.gotobusandroid.BusServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import app.jalrovio.nextevents.FavoriteFragment;
import app.jalrovio.nextevents.LinesFragment;

import com.ralmevo.gotobusandroid.view.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheLinesScreenWithThreeTabs() throws Exception {
        BusServer.serve(BusServer.DATA);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        assertEquals(3, menu.size());
        assertEquals(R.id.navigation_lines, menu.getItem(0).getItemId());
        assertEquals(R.id.navigation_dashboard, menu.getItem(1).getItemId());
        assertEquals(R.id.navigation_search, menu.getItem(2).getItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LinesFragment);
    }

    @Test
    public void aRecreationKeepsOneScreenAndItsTab() throws Exception {
        BusServer.serve(BusServer.DATA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // After recreation the manager must hold exactly one fragment, so no second lines screen
        // is added on top of the restored one.
        MainActivity activity = controller.recreate().get();
        RecyclerView lines = activity.findViewById(R.id.rv_lines);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        // The favourites tab chosen before recreation must come back; the lambdas use
        // controller.get() because each recreate gives a new activity.
        activity = controller.recreate().get();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FavoriteFragment);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_lines);
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LinesFragment);
    }
}
