package com.ralmevo.gotobusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.view.Menu;

import app.jalrovio.nextevents.LinesFragment;

import com.ralmevo.gotobusandroid.view.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
