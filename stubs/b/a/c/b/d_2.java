// Stand-in for the database layer: the database base class (a_5, f, a(query), b/j/d, f()) and
// its builder a_2, for AppDatabase, AppDatabase_Impl, JalrovioDao and the code that writes.
package b.a.c.b;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** An open database with its invalidation tracker; the subclass names the schema. */
public abstract class d_2 {
    /** The open database; the builder sets it. */
    protected volatile b.a.c.a.b_2 a_5;
    /** The tables the tracker watches. */
    protected List<String> f;
    private c_2 tracker;

    /** Makes the open helper for this schema. */
    public abstract b.a.c.a.c_2 a(b.a.c.b.a_2 configuration);

    /** Makes the invalidation tracker with the tables it watches. */
    public abstract c_2 c();

    /** Runs the query with its arguments bound; the caller closes the cursor. */
    public Cursor a(f_2 query) {
        return sqlite().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    /** Begins a transaction. */
    public void b() {
        sqlite().beginTransaction();
        tracker.began();
    }

    /** Marks the current transaction successful. */
    public void j() {
        tracker.marked();
        sqlite().setTransactionSuccessful();
    }

    /** Ends the current transaction; a commit that changed rows reaches the observers. */
    public void d() {
        boolean changed = tracker.ending();
        sqlite().endTransaction();
        if (changed) {
            tracker.notifyObservers();
        }
    }

    public c_2 f() {
        return tracker;
    }

    SQLiteDatabase sqlite() {
        return ((b.a.c.a.g.a_2) a_5).b;
    }

    private void open(b.a.c.b.a_2 configuration) {
        a_5 = a(configuration).a();
        tracker = c();
        f = tracker.tables;
    }

    /** Builds the subclass named after the given class plus "_Impl" and opens its file. */
    public static class a_2<T extends d_2> {
        private final Context context;
        private final Class<T> type;
        private final String name;
        /** When true, a version change fails instead of dropping and recreating the tables. */
        public boolean h = true;

        public a_2(Context context, Class<T> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public T a() {
            if (context == null) {
                throw new IllegalArgumentException("A database needs a context.");
            }
            String implName = type.getName() + "_Impl";
            d_2 database;
            try {
                database = (d_2) Class.forName(implName, true, type.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + implName, e);
            }
            database.open(new b.a.c.b.a_2(new b.a.c.a.g.c_2(), context, name, h));
            return type.cast(database);
        }
    }
}
