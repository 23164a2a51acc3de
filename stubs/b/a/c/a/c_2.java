// Stand-in for the database layer: the open helper and its configuration b_2, for
// AppDatabase_Impl (which builds the configuration) and the database builder (which opens it).
package b.a.c.a;

import android.content.Context;

/** Opens one database file, creating or upgrading it on the way. */
public interface c_2 {

    /** Opens the database for writing (running create, upgrade and open steps) and returns it. */
    b.a.c.a.b_2 a();

    /** What to open: the file name in the context's database folder and the schema steps. */
    final class b_2 {
        public final Context context;
        public final String name;
        public final b.a.c.b.e_2 callback;

        public b_2(Context context, String name, b.a.c.b.e_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
