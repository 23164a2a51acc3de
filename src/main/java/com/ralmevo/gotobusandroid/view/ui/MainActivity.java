/*
 * Runs the main screen, where a bottom navigation bar swaps LinesFragment, FavoriteFragment and
 * SearchFragment in R.id.main_container and records the current tab as 0, 1 or 2 in selectedTab.
 * selectedTab survives recreation through the TAB key in the saved state. As the JalrovioListener
 * it opens ItineraryActivity, with FAVORITO true and the stop fields for a chosen stop, or with
 * FAVORITO false and the line code and name for a chosen line. Back presses are swallowed, so Back
 * does not close this screen.
 */
package com.ralmevo.gotobusandroid.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;

import app.ids.ViewIds;
import app.jalrovio.model.JalroVio;
import app.jalrovio.callback.JalrovioListener;
import app.jalrovio.nextevents.FavoriteFragment;
import app.jalrovio.nextevents.LinesFragment;
import app.jalrovio.nextevents.SearchFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ralmevo.gotobusandroid.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity implements JalrovioListener {
    /**
     * A tap on favorites or search builds and swaps in a new fragment even if that tab is already
     * showing; only the lines item checks selectedTab first. Unknown item ids return false, so the
     * bar does not mark them selected.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem item) {
            if (item == null) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                throw null;
            }
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    {
                        MainActivity.this.setSelectedTab(1);
                        FavoriteFragment favoriteFragment = new FavoriteFragment();
                        FragmentTransaction transaction = MainActivity.this.getSupportFragmentManager().beginTransaction();
                        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
                        // Only the favorites fragment gets a tag, FAVORITO; the lines and search
                        // fragments are added untagged.
                        transaction.replace(R.id.main_container, favoriteFragment, "FAVORITO");
                        transaction.commit();
                        return true;
                    }
                case R.id.navigation_lines:
                    // Only reloads the lines tab when another tab is selected
                    if (MainActivity.this.getSelectedTab() != 0) {
                        MainActivity.this.setSelectedTab(0);
                        LinesFragment linesFragment = new LinesFragment();
                        FragmentTransaction transaction = MainActivity.this.getSupportFragmentManager().beginTransaction();
                        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
                        transaction.replace(R.id.main_container, linesFragment, null);
                        transaction.commit();
                    }
                    return true;
                case R.id.navigation_search:
                    {
                        MainActivity.this.setSelectedTab(2);
                        SearchFragment searchFragment = new SearchFragment();
                        FragmentTransaction transaction = MainActivity.this.getSupportFragmentManager().beginTransaction();
                        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
                        transaction.replace(R.id.main_container, searchFragment, null);
                        transaction.commit();
                        return true;
                    }
                default:
                    return false;
            }
        }
    };
    /**
     * 0 for lines, 1 for favorites, 2 for search; its default 0 matches the LinesFragment that
     * onCreate adds on a fresh start.
     */
    public int selectedTab;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ((BottomNavigationView) findViewCached(ViewIds.navigation)).setOnNavigationItemSelectedListener(this.navListener);
        // The first screen is the lines list. No navigation tap is involved, so selectedTab keeps
        // its default of 0. A recreation gets its fragments and its tab back instead.
        if (bundle != null) {
            // getInt gives 0 when TAB is missing, which means the lines tab.
            this.selectedTab = bundle.getInt("TAB");
            return;
        }
        Fragment linesFragment = new LinesFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
        transaction.add(R.id.main_container, linesFragment, null);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated activity showing search or favorites would hold tab 0, and a
        // tap on lines would be skipped, leaving the old fragment in place.
        outState.putInt("TAB", this.selectedTab);
    }

    public final int getSelectedTab() {
        return this.selectedTab;
    }

    public final void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    /**
     * Opens ItineraryActivity in favorite mode with the stop's four fields, so it shows that
     * stop's next events directly and closes on Back; a null stop fails the Kotlin parameter
     * check.
     */
    @Override
    public void onStopSelected(JalroVio jalroVio) {
        if (jalroVio != null) {
            Intent intent = new Intent(this, ItineraryActivity.class);
            intent.putExtra("FAVORITO", true);
            intent.putExtra("CODE", jalroVio.code);
            intent.putExtra("NAME", jalroVio.name);
            intent.putExtra("ADDRESS", jalroVio.address);
            intent.putExtra("ZONE", jalroVio.zone);
            startActivity(intent);
            return;
        }
        Intrinsics.checkParameterIsNotNull(jalroVio, "jalroVio");
        throw null;
    }

    /**
     * Left empty, so this callback changes nothing on the main screen.
     */
    @Override
    public void onFinished() {
    }

    /**
     * Opens ItineraryActivity in itinerary mode with only CODE and NAME besides FAVORITO; there
     * those extras become the ItineraryFragment arguments.
     */
    @Override
    public void onLineSelected(String code, String name) {
        if (code == null) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            throw null;
        } else if (name != null) {
            Intent intent = new Intent(this, ItineraryActivity.class);
            intent.putExtra("FAVORITO", false);
            intent.putExtra("CODE", code);
            intent.putExtra("NAME", name);
            startActivity(intent);
        } else {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
    }

    /**
     * Overridden empty, so Back never reaches the default handling, which would finish the main
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Caches views by id in viewCache after the first findViewById; a null lookup is stored as
     * null too, which reads as a miss, so a missing view is searched for again on every call.
     */
    public View findViewCached(int idView) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(idView);
        if (view == null) {
            view = findViewById(idView);
            viewCache.put(idView, view);
        }
        return view;
    }
    /**
     * Raw map from boxed view ids to views, created on first use by findViewCached.
     */
    public HashMap viewCache;
}
