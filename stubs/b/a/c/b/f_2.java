// Stand-in for the database layer: a query with bound arguments, for JalrovioDao (built with
// a(sql, n), run through d_2.a(query)).
package b.a.c.b;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/** A SELECT and its arguments; the arguments are bound with their types on each run. */
public final class f_2 {
    final String sql;
    private final Object[] args;

    private f_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static f_2 a(String sql, int argCount) {
        return new f_2(sql, argCount);
    }

    /** Binds NULL; positions start at 1. */
    public void a(int index) {
        args[index - 1] = null;
    }

    public void a(int index, String value) {
        args[index - 1] = value;
    }

    public void a(int index, long value) {
        args[index - 1] = value;
    }

    /** Drops the bound values. */
    public void b() {
        Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }
}
