// Stand-in for the database layer: a compiled statement's bindings, for the DAO's insert
// adapter, JalroVioRepository and FavoriteClickListener.
package b.a.c.a;

/** Binds values to a statement; positions start at 1. */
public interface f_2 {

    /** Binds NULL. */
    void a(int index);

    void a(int index, String value);

    void a(int index, long value);
}
