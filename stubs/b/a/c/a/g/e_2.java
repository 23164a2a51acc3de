// Stand-in for the database layer: a compiled statement over SQLiteStatement, for
// JalroVioRepository (delete) and FavoriteClickListener (insert through field c).
package b.a.c.a.g;

import android.database.sqlite.SQLiteStatement;

/** One compiled write statement; its bindings stay until rebound. */
public class e_2 implements b.a.c.a.f_2 {
    public final SQLiteStatement c;

    public e_2(SQLiteStatement c) {
        this.c = c;
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int a() {
        return c.executeUpdateDelete();
    }

    @Override
    public void a(int index) {
        c.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        c.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        c.bindLong(index, value);
    }
}
