// Stand-in for the database layer: the invalidation tracker and its observer c_3, for
// AppDatabase_Impl (c()), JalrovioDao (b(observer)) and the DAO's observers.
package b.a.c.b;

import android.database.DatabaseUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells observers when a transaction that changed rows is committed. The database calls
 * began/marked/ending around its transactions; only the thread holding the open transaction
 * touches the counters, and SQLite lets one such thread in at a time.
 */
public class c_2 {
    /** The watched tables, in the order given (d_2.f). */
    final List<String> tables;
    private final Set<String> watched = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private final Set<c_3> observers = new CopyOnWriteArraySet<>();
    private final d_2 database;
    private int depth;
    private boolean failed;
    private boolean levelMarked;
    private long changesAtBegin;
    private long changesAtMark;

    public c_2(d_2 database, String... tables) {
        this.database = database;
        this.tables = Collections.unmodifiableList(Arrays.asList(tables.clone()));
        this.watched.addAll(this.tables);
    }

    /** Adds an observer; it is told about changes to its tables that are watched here. */
    public void b(c_3 observer) {
        observers.add(observer);
    }

    void began() {
        if (depth++ == 0) {
            changesAtBegin = totalChanges();
            changesAtMark = changesAtBegin;
            failed = false;
        }
        levelMarked = false;
    }

    /** Counted before the level is marked successful: no more work may follow the mark. */
    void marked() {
        changesAtMark = totalChanges();
        levelMarked = true;
    }

    /** True when the outermost level ends, every level was marked and rows changed. */
    boolean ending() {
        if (depth == 0) {
            return false;
        }
        if (!levelMarked) {
            failed = true;
        }
        levelMarked = false;
        return --depth == 0 && !failed && changesAtMark != changesAtBegin;
    }

    void notifyObservers() {
        for (c_3 observer : observers) {
            Set<String> changed = new HashSet<>();
            for (String table : observer.tables) {
                if (watched.contains(table)) {
                    changed.add(table);
                }
            }
            if (!changed.isEmpty()) {
                observer.a(Collections.unmodifiableSet(changed));
            }
        }
    }

    private long totalChanges() {
        return DatabaseUtils.longForQuery(database.sqlite(), "SELECT total_changes()", null);
    }

    /** Watches one or more tables. */
    public abstract static class c_3 {
        private final String[] tables;

        public c_3(String table, String... more) {
            tables = new String[more.length + 1];
            tables[0] = table;
            System.arraycopy(more, 0, tables, 1, more.length);
        }

        /** Called after a committed change, with the observed tables it may have touched. */
        public abstract void a(Set<String> tables);
    }
}
