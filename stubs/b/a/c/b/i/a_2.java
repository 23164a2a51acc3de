// Stand-in for the database layer: a table's description (columns a_3, foreign keys b_2 and
// their rows c_2, indices d_2) with its readers, for AppDatabase_Impl's schema check.
package b.a.c.b.i;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/** A table as expected or as found; null indices mean they could not be read. */
public class a_2 {
    private final String name;
    private final Map<String, a_3> columns;
    private final Set<b_2> foreignKeys;
    private final Set<d_2> indices;

    public a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the rows of PRAGMA foreign_key_list, ordered by key id and then position. */
    public static List<c_2> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<c_2> rows = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            rows.add(new c_2(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from),
                    cursor.getString(to)));
        }
        rows.sort(Comparator.comparingInt((c_2 row) -> row.b).thenComparingInt(row -> row.seq));
        return rows;
    }

    /** Reads one index through PRAGMA index_info, or returns null if it cannot be read. */
    public static d_2 a(b.a.c.a.g.a_2 db, String name, boolean unique) {
        try (Cursor cursor = db.a("PRAGMA index_info(`" + name + "`)")) {
            int seqno = cursor.getColumnIndex("seqno");
            int column = cursor.getColumnIndex("name");
            if (seqno == -1 || column == -1) {
                return null;
            }
            TreeMap<Integer, String> ordered = new TreeMap<>();
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(column);
                if (columnName == null) {
                    return null;
                }
                ordered.put(cursor.getInt(seqno), columnName);
            }
            return new d_2(name, unique, new ArrayList<>(ordered.values()));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        return Objects.equals(name, other.name)
                && Objects.equals(columns, other.columns)
                && Objects.equals(foreignKeys, other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** A column as PRAGMA table_info gives it; primaryKeyPosition 0 means not in the key. */
    public static class a_3 {
        private final String name;
        private final String type;
        private final boolean notNull;
        private final int primaryKeyPosition;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a_3)) {
                return false;
            }
            a_3 other = (a_3) o;
            // Two columns match only when their declared type text is identical, so "INT" and
            // "INTEGER" count as different here. The library's table check does otherwise: it
            // compares the type affinity SQLite derives from the type text, and both of those have
            // INTEGER affinity.
            return notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition
                    && Objects.equals(name, other.name) && Objects.equals(type, other.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    /** A foreign key: the referenced table, its actions and the paired column lists. */
    public static class b_2 {
        private final String table;
        private final String onDelete;
        private final String onUpdate;
        private final List<String> columns;
        private final List<String> refColumns;

        public b_2(String table, String onDelete, String onUpdate, List<String> columns,
                List<String> refColumns) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columns = columns;
            this.refColumns = refColumns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            return Objects.equals(table, other.table) && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate)
                    && Objects.equals(columns, other.columns)
                    && Objects.equals(refColumns, other.refColumns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(table, onDelete, onUpdate, columns, refColumns);
        }

        @Override
        public String toString() {
            return "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columns=" + columns + ", refColumns=" + refColumns + "}";
        }
    }

    /** One row of PRAGMA foreign_key_list: key id b, column d and referenced column e. */
    public static class c_2 {
        public final int b;
        public final String d;
        public final String e;
        private final int seq;

        private c_2(int b, int seq, String d, String e) {
            this.b = b;
            this.seq = seq;
            this.d = d;
            this.e = e;
        }
    }

    /** An index: its name, whether it is unique and its columns in order. */
    public static class d_2 {
        private final String name;
        private final boolean unique;
        private final List<String> columns;

        private d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof d_2)) {
                return false;
            }
            d_2 other = (d_2) o;
            return unique == other.unique && Objects.equals(name, other.name)
                    && Objects.equals(columns, other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
