/*
 * Hosts the itinerary screen and swaps fragments in R.id.itinerary_container. onCreate reads the
 * launch extras: with FAVORITO false it shows an ItineraryFragment built from them, and with
 * FAVORITO true it goes straight to a single-stop JalrovioNextEventsFragment titled with NAME. As
 * the JalrovioListener, it answers a chosen stop with that next-events fragment and a chosen line
 * with a MapFragment, both pushed as back stack steps, while the favorite flag decides whether
 * Back closes the activity.
 */
package com.ralmevo.gotobusandroid.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import app.jalrovio.model.JalroVio;
import app.jalrovio.callback.JalrovioListener;
import app.jalrovio.nextevents.ItineraryFragment;
import app.jalrovio.nextevents.MapFragment;
import app.jalrovio.nextevents.JalrovioNextEventsFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.ralmevo.gotobusandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItineraryActivity extends AppCompatActivity implements JalrovioListener {
    /**
     * Read from the FAVORITO extra in every onCreate, recreations included, and checked again by
     * onBackPressed.
     */
    public boolean favorite;
    public final String tag = "ItineraryActivity";
    /**
     * Starts empty and is not reassigned in this class; onFinished writes whatever it holds to the
     * action bar.
     */
    public String title = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.itinerary_activity);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // Used without a null check: a launch with no extras fails here, and a missing FAVORITO
        // reads as false, which selects itinerary mode.
        Bundle extras = intent.getExtras();
        this.favorite = extras.getBoolean("FAVORITO");
        // Fragments are added only on a fresh start, because after recreation the fragment manager
        // restores the ones already shown and adding again would put a second copy in the
        // container.
        if (bundle == null) {
            FragmentTransaction transaction;
            if (!this.favorite) {
                Fragment itineraryFragment = new ItineraryFragment();
                itineraryFragment.setArguments(extras);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.itinerary_container, itineraryFragment, this.tag);
            } else {
                Fragment jalrovioNextEventsFragment = new JalrovioNextEventsFragment();
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(extras.getString("NAME"));
                }
                // Only the four stop fields plus SINGLE true are forwarded, the same argument set
                // onStopSelected builds from a JalroVio.
                Bundle bundle2 = new Bundle();
                bundle2.putString("CODE", extras.getString("CODE"));
                bundle2.putString("NAME", extras.getString("NAME"));
                bundle2.putString("ADDRESS", extras.getString("ADDRESS"));
                bundle2.putString("ZONE", extras.getString("ZONE"));
                bundle2.putBoolean("SINGLE", true);
                jalrovioNextEventsFragment.setArguments(bundle2);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.itinerary_container, jalrovioNextEventsFragment, null);
            }
            transaction.commit();
        }
        Window window = getWindow();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Intrinsics.checkExpressionValueIsNotNull(defaultDisplay, "windowManager.defaultDisplay");
        // setStatusBarColor below takes effect only while this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(Color.rgb(0, 23, 83));
    }

    /**
     * Replaces the current fragment with single-stop next events for the chosen stop; because the
     * step is on the back stack, Back in itinerary mode returns to the fragment shown before.
     */
    @Override
    public void onStopSelected(JalroVio jalroVio) {
        if (jalroVio != null) {
            Fragment jalrovioNextEventsFragment = new JalrovioNextEventsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CODE", jalroVio.code);
            bundle.putString("NAME", jalroVio.name);
            bundle.putString("ADDRESS", jalroVio.address);
            bundle.putString("ZONE", jalroVio.zone);
            bundle.putBoolean("SINGLE", true);
            jalrovioNextEventsFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.itinerary_container, jalrovioNextEventsFragment, null);
            String backStackName = this.tag;
            // Adds the transaction to the back stack under this activity's tag
            transaction.addToBackStack(backStackName);
            transaction.commit();
            return;
        }
        // A null jalroVio throws the Kotlin null-parameter exception instead of returning.
        Intrinsics.checkParameterIsNotNull(jalroVio, "jalroVio");
        throw null;
    }

    /**
     * Puts title back on the action bar; with no action bar it does nothing.
     */
    @Override
    public void onFinished() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(this.title);
        }
    }

    /**
     * Shows a MapFragment for the chosen line, keyed by its code and name, as a back stack step; a
     * null code or name fails the Kotlin parameter check before any fragment changes.
     */
    @Override
    public void onLineSelected(String code, String name) {
        if (code == null) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            throw null;
        } else if (name != null) {
            Fragment mapFragment = new MapFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CODE", code);
            bundle.putString("NAME", name);
            mapFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.itinerary_container, mapFragment, null);
            String backStackName = this.tag;
            // Adds the transaction to the back stack under this activity's tag
            transaction.addToBackStack(backStackName);
            transaction.commit();
        } else {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
    }

    /**
     * Default handling runs first; in favorite mode the activity then finishes even when Back only
     * popped a back stack step, so one Back always leaves a screen opened from a favorite.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.favorite) {
            finish();
        }
    }
}
