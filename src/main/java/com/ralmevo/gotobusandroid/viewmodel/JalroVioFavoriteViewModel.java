/*
 * Exposes the JalroVio rows kept in the app database as LiveData. loadFavorites gets the
 * AppDatabase for the given context and takes findAll from its JalrovioDao, and getFavorites
 * returns null before that call.
 */
package com.ralmevo.gotobusandroid.viewmodel;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import app.jalrovio.db.JalrovioDao;
import app.jalrovio.model.JalroVio;

import android.arch.lifecycle.ViewModel;

import com.ralmevo.gotobusandroid.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JalroVioFavoriteViewModel extends ViewModel {
    public LiveData<List<JalroVio>> favorites;

    public final LiveData<List<JalroVio>> getFavorites() {
        return this.favorites;
    }

    public final void loadFavorites(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        AppDatabase database = AppDatabase.Companion.getInstance(context);
        // A null database fails with a NullPointerException through Intrinsics.throwNpe.
        if (database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.favorites = ((JalrovioDao) database.getJalroVioDao()).findAll();
    }
}
