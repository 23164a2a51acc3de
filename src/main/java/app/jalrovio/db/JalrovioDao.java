/*
 * Maps JalroVio objects to and from the jalrovio table through the handle passed to the
 * constructor. The insertion adapter's SQL writes the six columns in the order id, zone, code,
 * name, address, geomdesc, and the delete adapter's SQL removes rows by code. Each finder wraps
 * one query in a ComputableLiveData. On its first compute it creates an observer built on the
 * table name jalrovio, whose callback invalidates that live data. Every compute then reruns the
 * query, copies the rows into JalroVio objects and closes the cursor.
 */
package app.jalrovio.db;

import app.jalrovio.model.JalroVio;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.database.Cursor;

import b.a.c.b.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the jalrovio table through the database handle given at construction.
 */
public class JalrovioDao implements EventDao {
    public final b.a.c.b.d_2 database;
    public final b.a.c.b.b_2 insertionAdapter;
    public final g_2 deleteAdapter;

    public JalrovioDao(b.a.c.b.d_2 database) {
        this.database = database;
        this.insertionAdapter = new b.a.c.b.b_2(database) {

            @Override
            public String c() {
                // OR ABORT makes an insert that breaks a table constraint fail instead of
                // replacing the row; placeholders 1 to 6 follow the column list and must stay in
                // step with the index numbers used in a below.
                return "INSERT OR ABORT INTO `jalrovio`(`id`,`zone`,`code`,`name`,`address`,`geomdesc`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void a(b.a.c.a.f_2 stmt, Object item) {
                // Unchecked cast: any item that is not a JalroVio throws ClassCastException.
                JalroVio value = (JalroVio) item;
                // Each column takes the one-argument call when its field is null and the
                // two-argument call with the value otherwise; id is unboxed with intValue only
                // after its null check, so a null id never throws here.
                if (value.getId() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getId().intValue());
                }
                if (value.zone == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.zone);
                }
                if (value.code == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.code);
                }
                if (value.name == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.name);
                }
                if (value.address == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.address);
                }
                if (value.geomdesc == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.geomdesc);
                }
            }
        };
        this.deleteAdapter = new g_2(database) {

            @Override
            public String c() {
                // Every row with the given code is removed, not just the first.
                return "DELETE FROM jalrovio WHERE code = ?";
            }
        };
    }

    @Override
    public LiveData<JalroVio> findByCode(String code) {
        // The second argument matches the single placeholder in the SQL; the statement object is
        // built once here and reused by every compute of the returned live data.
        final b.a.c.b.f_2 statement = b.a.c.b.f_2.a("SELECT * FROM jalrovio WHERE code = ?", 1);
        if (code == null) {
            statement.a(1);
        } else {
            statement.a(1, code);
        }
        return new ComputableLiveData() {
            public b.a.c.b.c_2.c_3 observer;

            @Override
            public JalroVio compute() {
                // Created only on the first compute, so repeated recomputes never add a second
                // observer for the same live data.
                if (observer == null) {
                    observer = new JalrovioObserver(this, "jalrovio");
                    database.f().b(observer);
                }
                // The finally below closes this cursor even when a column lookup or the JalroVio
                // constructor throws.
                final Cursor _cursor = database.a(statement);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks
                    // any of these columns, for example after geomdesc is renamed.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfZone = _cursor.getColumnIndexOrThrow("zone");
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfGeomdesc = _cursor.getColumnIndexOrThrow("geomdesc");
                    final JalroVio _result;
                    // Only the first matching row is used, so any other rows sharing the code are
                    // ignored; when no row matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        // id is read as nullable so a NULL column stays null instead of becoming 0
                        // through getInt.
                        _tmpId = (_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
                        final String _tmpZone;
                        _tmpZone = _cursor.getString(_cursorIndexOfZone);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpGeomdesc;
                        _tmpGeomdesc = _cursor.getString(_cursorIndexOfGeomdesc);
                        // The JalroVio constructor rejects a null zone, code, name or address, so
                        // a row with NULL in one of those columns makes compute throw.
                        _result = new JalroVio(_tmpId, _tmpZone, _tmpCode, _tmpName, _tmpAddress, _tmpGeomdesc);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.b();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<JalroVio>> findAll() {
        final b.a.c.b.f_2 statement = b.a.c.b.f_2.a("SELECT * FROM jalrovio", 0);
        return new ComputableLiveData() {
            public b.a.c.b.c_2.c_3 observer;

            @Override
            public List<JalroVio> compute() {
                if (observer == null) {
                    observer = new JalrovioListObserver(this, "jalrovio");
                    database.f().b(observer);
                }
                final Cursor _cursor = database.a(statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfZone = _cursor.getColumnIndexOrThrow("zone");
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfGeomdesc = _cursor.getColumnIndexOrThrow("geomdesc");
                    // Sized from the row count; an empty table gives an empty list, never null.
                    final List<JalroVio> _result = new ArrayList<JalroVio>(_cursor.getCount());
                    // Starting before the first row, moveToNext visits each row exactly once in
                    // cursor order.
                    while (_cursor.moveToNext()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpZone;
                        _tmpZone = _cursor.getString(_cursorIndexOfZone);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpGeomdesc;
                        _tmpGeomdesc = _cursor.getString(_cursorIndexOfGeomdesc);
                        final JalroVio _item;
                        _item = new JalroVio(_tmpId, _tmpZone, _tmpCode, _tmpName, _tmpAddress, _tmpGeomdesc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.b();
            }
        }.getLiveData();
    }
}
