// Stand-in for the database layer: the shared statement, for JalrovioDao (subclasses),
// JalroVioRepository and FavoriteClickListener (a(), a(statement), fields a and c).
package b.a.c.b;

import java.util.concurrent.atomic.AtomicBoolean;

/** One compiled statement kept for reuse; a second user at the same time gets its own. */
public abstract class g_2 {
    /** Set while the cached statement is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement, compiled on first use. */
    public volatile b.a.c.a.g.e_2 c;
    private final d_2 database;

    public g_2(d_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String c();

    /** Takes the cached statement if it is free, otherwise compiles a fresh one. */
    public b.a.c.a.f_2 a() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = compile();
            }
            return c;
        }
        return compile();
    }

    /** Gives a statement from a() back: frees the cached one, closes a fresh one. */
    public void a(b.a.c.a.f_2 statement) {
        if (statement == c) {
            a.set(false);
        } else if (statement instanceof b.a.c.a.g.e_2) {
            ((b.a.c.a.g.e_2) statement).c.close();
        }
    }

    private b.a.c.a.g.e_2 compile() {
        return new b.a.c.a.g.e_2(database.sqlite().compileStatement(c()));
    }
}
