// Stand-in for the database layer: the open-helper factory, for AppDatabase_Impl (via the
// configuration's field a). The helper is an SQLiteOpenHelper.
package b.a.c.a.g;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Makes open helpers that keep their file in the context's database folder. */
public class c_2 {

    public b.a.c.a.c_2 a(b.a.c.a.c_2.b_2 config) {
        return new Helper(config);
    }

    /** Hands SQLiteOpenHelper's create, upgrade and open steps to the configured callback. */
    private static final class Helper extends SQLiteOpenHelper implements b.a.c.a.c_2 {
        private final b.a.c.b.e_2 callback;
        private a_2 handle;

        Helper(b.a.c.a.c_2.b_2 config) {
            super(config.context, config.name, null, config.callback.version);
            this.callback = config.callback;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }

        @Override
        public synchronized b.a.c.a.b_2 a() {
            return wrap(getWritableDatabase());
        }

        /** One handle per SQLiteDatabase, so the steps and the caller see the same object. */
        private synchronized a_2 wrap(SQLiteDatabase db) {
            if (handle == null || handle.b != db) {
                handle = new a_2(db);
            }
            return handle;
        }
    }
}
