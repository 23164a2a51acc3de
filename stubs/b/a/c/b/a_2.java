// Stand-in for the database layer: the database configuration, for AppDatabase_Impl's a(...)
// (fields a, b, c) and the open callback e_2.
package b.a.c.b;

import android.content.Context;

/** What the builder hands to the database when it opens it. */
public class a_2 {
    /** Makes the open helper. */
    public final b.a.c.a.g.c_2 a;
    public final Context b;
    /** The file name in the context's database folder. */
    public final String c;
    /** From the builder's h: a version change fails instead of dropping the tables. */
    final boolean requireMigration;

    a_2(b.a.c.a.g.c_2 a, Context b, String c, boolean requireMigration) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.requireMigration = requireMigration;
    }
}
