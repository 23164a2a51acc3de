package com.ralmevo.gotobusandroid.database;

import android.content.Context;
import android.database.Cursor;

import app.jalrovio.db.EventDao;
import app.jalrovio.db.JalrovioDao;

import b.a.c.b.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the open helper with the jalrovio schema callbacks and hands out one lazily created DAO.
 */
public class AppDatabase_Impl extends AppDatabase {

	/**
	 * Volatile so the unlocked read in getJalroVioDao sees a fully built DAO published by another
	 * thread.
	 */
	public volatile EventDao jalroVioDao;

	@Override
	public EventDao getJalroVioDao() {
		// Once the DAO exists, no lock is taken.
		if (jalroVioDao != null){
				return jalroVioDao;
		}
		synchronized(this) {
			// Checked again under the lock so two racing callers create only one JalrovioDao on
			// this database.
			if(jalroVioDao == null){
				jalroVioDao = new JalrovioDao(this);
			}
			return jalroVioDao;
		}
	}

	/**
	 * Throws IllegalArgumentException when the configuration has no context; the open callback is
	 * already built by then.
	 */
	@Override
	public b.a.c.a.c_2 a(b.a.c.b.a_2 configuration) {
			// The first hash string is the same value that a writes into room_master_table.
			e_2 _openCallback = new e_2(configuration, new e_2.a_2(2) {

				// Creates the jalrovio table and stores the identity hash. IF NOT EXISTS makes a
				// repeat run harmless, and INSERT OR REPLACE keeps one row for the fixed id.
				@Override
				public void a(b.a.c.a.b_2 _db) {
					((b.a.c.a.g.a_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `jalrovio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `zone` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `geomdesc` TEXT)");
					((b.a.c.a.g.a_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
					((b.a.c.a.g.a_2)_db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0042b21b4430bd84a4d44755dd8b34b8\")");
				}

				// Drops the jalrovio table. IF EXISTS makes this a no-op when the table is absent.
				@Override
				public void b(b.a.c.a.b_2 _db) {
					((b.a.c.a.g.a_2)_db).b.execSQL("DROP TABLE IF EXISTS `jalrovio`");
				}

				// Builds the expected and the found shape of the jalrovio table and throws
				// IllegalStateException, with both descriptions, when they are not equal.
				@Override
				public void c(b.a.c.a.b_2 _db) {
					// Expected columns match the CREATE TABLE statement: only id and geomdesc are
					// not flagged NOT NULL, and id alone has primary key position 1.
					HashMap _columnsJalrovio = new HashMap(6);
					_columnsJalrovio.put("id", new b.a.c.b.i.a_2.a_3("id", "INTEGER", false, 1));
					_columnsJalrovio.put("zone", new b.a.c.b.i.a_2.a_3("zone", "TEXT", true, 0));
					_columnsJalrovio.put("code", new b.a.c.b.i.a_2.a_3("code", "TEXT", true, 0));
					_columnsJalrovio.put("name", new b.a.c.b.i.a_2.a_3("name", "TEXT", true, 0));
					_columnsJalrovio.put("address", new b.a.c.b.i.a_2.a_3("address", "TEXT", true, 0));
					_columnsJalrovio.put("geomdesc", new b.a.c.b.i.a_2.a_3("geomdesc", "TEXT", false, 0));
					HashSet _foreignKeysJalrovio = new HashSet(0);
					HashSet _indicesJalrovio = new HashSet(0);
					b.a.c.b.i.a_2 _infoJalrovio = new b.a.c.b.i.a_2("jalrovio", _columnsJalrovio, _foreignKeysJalrovio, _indicesJalrovio);
					String _query = "PRAGMA table_info(`" + "jalrovio" + "`)";
					b.a.c.a.g.a_2 _db1 = (b.a.c.a.g.a_2)_db;
					// table_info yields one row per column with its name, type, notnull flag and
					// primary key position.
					Cursor _cursorJalrovio = _db1.a(_query);

					HashMap _columnsJalrovio1 = new HashMap();
					try {
						// A cursor without columns leaves the found column map empty.
						if(_cursorJalrovio.getColumnCount() > 0) {
							int _columnsJalrovio2 = _cursorJalrovio.getColumnIndex("name");
							int _foreignKeysJalrovio1 = _cursorJalrovio.getColumnIndex("type");
							int _indicesJalrovio1 = _cursorJalrovio.getColumnIndex("notnull");
							int _infoJalrovio2 = _cursorJalrovio.getColumnIndex("pk");

							while(_cursorJalrovio.moveToNext()) {
								String _cursorJalrovio1 = _cursorJalrovio.getString(_columnsJalrovio2);
								String existsJalrovio = _cursorJalrovio.getString(_foreignKeysJalrovio1);
								// Any nonzero notnull value counts as NOT NULL, like the true
								// flags above.
								boolean columnsJalrovio3 = _cursorJalrovio.getInt(_indicesJalrovio1) != 0;
								int primaryKeyJalrovio = _cursorJalrovio.getInt(_infoJalrovio2);
								_columnsJalrovio1.put(_cursorJalrovio1, new b.a.c.b.i.a_2.a_3(_cursorJalrovio1, existsJalrovio, columnsJalrovio3, primaryKeyJalrovio));
							}
						}
					} finally {
						_cursorJalrovio.close();
					}

					HashSet _foreignKeysJalrovio2 = new HashSet();
					StringBuilder _sb = new StringBuilder();
					_sb.append("PRAGMA foreign_key_list(`");
					_sb.append("jalrovio");
					_sb.append("`)");
					Cursor _indicesJalrovio2 = _db1.a(_sb.toString());

					try {
						int _cursorJalrovio2 = _indicesJalrovio2.getColumnIndex("id");
						int _existingJalrovio1 = _indicesJalrovio2.getColumnIndex("seq");
						int _infoJalrovio3 = _indicesJalrovio2.getColumnIndex("table");
						int _columnsJalrovio4 = _indicesJalrovio2.getColumnIndex("on_delete");
						int _foreignKeysJalrovio3 = _indicesJalrovio2.getColumnIndex("on_update");
						// The loop below moves by absolute position, so it does not depend on
						// where this call leaves the cursor.
						List _foreignKeysJalrovio4 = b.a.c.b.i.a_2.a(_indicesJalrovio2);
						int _indicesJalrovio3 = _indicesJalrovio2.getCount();

						for(int _columnsJalrovio6 = 0; _columnsJalrovio6 < _indicesJalrovio3; ++_columnsJalrovio6) {
							_indicesJalrovio2.moveToPosition(_columnsJalrovio6);
							// foreign_key_list gives one row per column of each key, numbered by
							// seq; only the seq 0 row adds an entry, so a two-column key yields
							// one.
							if(_indicesJalrovio2.getInt(_existingJalrovio1) == 0) {
								int _columns2Jalrovio1 = _indicesJalrovio2.getInt(_cursorJalrovio2);
								ArrayList _foreignKeysJalrovio5 = new ArrayList();
								ArrayList _onUpdateJalrovio1 = new ArrayList();
								Iterator _i$ = _foreignKeysJalrovio4.iterator();

								while(_i$.hasNext()) {
									b.a.c.b.i.a_2.c_2 _key = (b.a.c.b.i.a_2.c_2)_i$.next();
									// Gathers the d and e values of every list entry whose b
									// equals this key's id.
									if(_key.b == _columns2Jalrovio1) {
										_foreignKeysJalrovio5.add(_key.d);
										_onUpdateJalrovio1.add(_key.e);
									}
								}

								// Built from the referenced table, the on_delete and on_update
								// actions and the gathered d and e lists.
								b.a.c.b.i.a_2.b_2 _foreignKeysJalrovio6 = new b.a.c.b.i.a_2.b_2(_indicesJalrovio2.getString(_infoJalrovio3), _indicesJalrovio2.getString(_columnsJalrovio4), _indicesJalrovio2.getString(_foreignKeysJalrovio3), _foreignKeysJalrovio5, _onUpdateJalrovio1);
								_foreignKeysJalrovio2.add(_foreignKeysJalrovio6);
							}
						}
					} finally {
						_indicesJalrovio2.close();
					}

					_sb = new StringBuilder();
					_sb.append("PRAGMA index_list(`");
					_sb.append("jalrovio");
					_sb.append("`)");
					Cursor _cursorIndices = _db1.a(_sb.toString());

					HashSet _indicesJalrovio4;
					try {
						int _cursorJalrovio1 = _cursorIndices.getColumnIndex("name");
						int _originIndex = _cursorIndices.getColumnIndex("origin");
						int _columns2Jalrovio1 = _cursorIndices.getColumnIndex("unique");
						// If any of the three columns is missing, the found indices are null
						// instead of an empty set.
						if(_cursorJalrovio1 != -1 && _originIndex != -1 && _columns2Jalrovio1 != -1) {
							_indicesJalrovio4 = new HashSet();

							while(_cursorIndices.moveToNext()) {
								// Only indices with origin c, made by CREATE INDEX, are compared;
								// ones SQLite creates for UNIQUE or PRIMARY KEY constraints are
								// skipped.
								if("c".equals(_cursorIndices.getString(_originIndex))) {
									b.a.c.b.i.a_2.d_2 _key2 = b.a.c.b.i.a_2.a(_db1, _cursorIndices.getString(_cursorJalrovio1), _cursorIndices.getInt(_columns2Jalrovio1) == 1);
									// A null result for one index makes the whole found set null
									// and ends the scan.
									if(_key2 == null) {
										_indicesJalrovio4 = null;
										break;
									}

									_indicesJalrovio4.add(_key2);
								}
							}
						} else {
							_indicesJalrovio4 = null;
						}
					} finally {
						_cursorIndices.close();
					}

					b.a.c.b.i.a_2 _foreignKeysJalrovio7 = new b.a.c.b.i.a_2("jalrovio", _columnsJalrovio1, _foreignKeysJalrovio2, _indicesJalrovio4);
					if(!_infoJalrovio.equals(_foreignKeysJalrovio7)) {
						StringBuilder _description = new StringBuilder();
						_description.append("Migration didn't properly handle jalrovio(com.ralmevo.gotobusandroid.service.model.JalroVio).\n Expected:\n");
						_description.append(_infoJalrovio);
						_description.append("\n Found:\n");
						_description.append(_foreignKeysJalrovio7);
						throw new IllegalStateException(_description.toString());
					}

				}
			}, "0042b21b4430bd84a4d44755dd8b34b8", "14d0b95fbffcca5576627c16f10c77e4");
			Context _context = configuration.b;
			String _name = configuration.c;
			if(_context == null) {
				throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
			} else {
				// The context, name and open callback go into a c_2.b_2, and configuration.a's a
				// call turns it into the returned helper.
				b.a.c.a.c_2.b_2 _sqliteConfig = new b.a.c.a.c_2.b_2(_context, _name, _openCallback);
				b.a.c.a.c_2 _helper = ((b.a.c.a.g.c_2)configuration.a).a(_sqliteConfig);
				return _helper;
			}
		}

	/**
	 * Passes this database and its one table name, jalrovio, to c_2.
	 */
	@Override
	public b.a.c.b.c_2 c() {
		return new b.a.c.b.c_2(this, "jalrovio");
	}

	/**
	 * Public static access to the inherited a_5 and f fields; setDatabase stores the database and
	 * returns the same reference.
	 */
	public static b.a.c.a.b_2 setDatabase(AppDatabase_Impl impl, b.a.c.a.b_2 database) {
		impl.a_5 = database;
		return database;
	}

	public static List getTables(AppDatabase_Impl impl) {
		return impl.f;
	}

}
