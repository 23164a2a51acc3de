// Stand-in for the database layer: the database handle over android.database.sqlite, for
// AppDatabase_Impl's schema steps and the rest of the layer.
package b.a.c.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Wraps one open SQLiteDatabase. */
public class a_2 implements b.a.c.a.b_2 {
    public final SQLiteDatabase b;

    a_2(SQLiteDatabase b) {
        this.b = b;
    }

    /** Runs a query without arguments; the caller closes the cursor. */
    public Cursor a(String sql) {
        return b.rawQuery(sql, null);
    }
}
