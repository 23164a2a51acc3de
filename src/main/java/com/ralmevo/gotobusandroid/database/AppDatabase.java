/*
 * Lazily builds one shared database named jalrovio_database from the application context and hands
 * it to callers. The static getInstance forwards to the companion, which uses double-checked
 * locking on the volatile instance field: an unlocked null check, then a second check under a
 * class lock, so only the first caller builds it.
 */
package com.ralmevo.gotobusandroid.database;

import android.content.Context;
import android.util.Log;

import app.jalrovio.db.EventDao;

import b.a.c.b.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class AppDatabase extends d_2 {

    public abstract EventDao getJalroVioDao();

    public static final AppDatabase.Companion Companion = new AppDatabase.Companion((DefaultConstructorMarker)null);
    public static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public final AppDatabase getInstance(Context context) {
            // A null context fails the Kotlin parameter check before any logging or locking.
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            if (AppDatabase.instance == null) {
                Log.d("DATABASE", "NEW INSTANCE");
                synchronized(Reflection.getOrCreateKotlinClass(AppDatabase.class)){
                    Log.d("DATABASE", "MAKE INSTANCE");
                    // Only the application context reaches the builder, so the cached instance
                    // does not hold the caller's own context.
                    Context applicationContext = context.getApplicationContext();
                    String name = "jalrovio_database";
                    // With the fixed non-empty name this branch never throws.
                    if (name.trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    } else if (AppDatabase.instance == null) {
                        // Rechecked under the lock, so a thread that waited here reuses the
                        // instance that the first one built.
                        d_2.a_2 builder = new d_2.a_2<>(applicationContext, AppDatabase.class, "jalrovio_database");
                        builder.h = false;
                        AppDatabase.instance = (AppDatabase) builder.a();
                    }
                }
            }
            // Reached by every caller, including those that found the instance already set.
            Log.d("DATABASE", "RETURN INSTANCE");
            return AppDatabase.instance;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
