/*
 * Tests the search tab against the standard test data. The setup switches to the search item and
 * idles the looper so the fragment attaches, then takes that fragment's SearchViewModel, the
 * search view and the results list. The model has to be fetched after the switch because it
 * belongs to the fragment. Queries are sent with setQuery and submit set to true, and the results
 * list fills once the answer arrives.
 */
package com.ralmevo.gotobusandroid;

import static com.ralmevo.gotobusandroid.BusServer.texts;
import static com.ralmevo.gotobusandroid.BusServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.SearchView;

import com.ralmevo.gotobusandroid.view.ui.ItineraryActivity;
import com.ralmevo.gotobusandroid.view.ui.MainActivity;
import com.ralmevo.gotobusandroid.viewmodel.SearchViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity activity;
    private SearchView searchBar;
    private RecyclerView results;
    private SearchViewModel model;

    @Before
    public void openSearchTab() throws Exception {
        BusServer.serve(BusServer.DATA);
        activity = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_search);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Going through the fragment's own provider gives the test the model whose results the
        // list shows.
        model = ViewModelProviders.of(search).get(SearchViewModel.class);
        searchBar = activity.findViewById(R.id.search_bar);
        results = activity.findViewById(R.id.rv_search);
    }

    @Test
    public void listsTheStopsThatMatchTheText() throws Exception {
        // "O" matches Centro, Mercado and Hospital but not Praia, so the match ignores case.
        searchBar.setQuery("O", true);
        waitFor(() -> results.getAdapter().getItemCount() == 3);

        assertEquals(Arrays.asList("Centro", "Mercado", "Hospital"), texts(results, R.id.tv_jalrovio_name));
        assertEquals(Arrays.asList("Rua Direita, 1", "Praça Nova, 2", "Rua da Saúde, 4"), texts(results, R.id.tv_jalrovio_address));
        // In search results the region view shows the stop code, not the zone.
        assertEquals(Arrays.asList("S1", "S2", "S4"), texts(results, R.id.tv_jalrovio_region));
    }

    @Test
    public void anEmptyQuerySendsNothingAndNoMatchListsNothing() throws Exception {
        // The empty submit goes straight to the private listener; getResults staying null shows
        // that no search was started.
        ReflectionHelpers.<SearchView.OnQueryTextListener>getField(searchBar, "mOnQueryChangeListener").onQueryTextSubmit("");
        assertNull(model.getResults());

        // A query that matches nothing still sets a result, and that result is empty.
        searchBar.setQuery("xyz", true);
        waitFor(() -> model.getResults().getValue() != null);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void leavingBeforeTheResultsClosesTheDialog() throws Exception {
        searchBar.setQuery("O", true);
        // The dialog shows as soon as the query is submitted, before any answer comes back.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_lines);
        // Running the pending transactions removes the search screen at once, and that must
        // dismiss its dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTapOpensTheStopsNextArrivals() throws Exception {
        // The lowercase "hosp" finds only Hospital.
        searchBar.setQuery("hosp", true);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        texts(results, R.id.tv_jalrovio_name);

        results.getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItineraryActivity.class.getName(), intent.getComponent().getClassName());
        // A stop opened from search is flagged as a favourite and carries its code S4 and its
        // name.
        assertTrue(intent.getBooleanExtra("FAVORITO", false));
        assertEquals("S4", intent.getStringExtra("CODE"));
        assertEquals("Hospital", intent.getStringExtra("NAME"));
    }
}
