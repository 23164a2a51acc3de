package app.jalrovio.db;

import android.arch.lifecycle.LiveData;

import app.jalrovio.model.JalroVio;

import java.util.List;

/**
 * Reads the stored stops: one by its code, or all of them.
 */
public interface EventDao {
    LiveData<JalroVio> findByCode(String code);

    LiveData<List<JalroVio>> findAll();
}
