// Stand-in for the database layer: the insertion adapter, for JalrovioDao (which binds the
// row) and FavoriteClickListener (which runs the insert).
package b.a.c.b;

/** A shared insert statement that also knows how to bind one item to it. */
public abstract class b_2<T> extends g_2 {

    public b_2(d_2 database) {
        super(database);
    }

    /** Binds the item's values to the statement from a(). */
    public abstract void a(b.a.c.a.f_2 statement, T item);
}
