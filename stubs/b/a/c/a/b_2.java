// Stand-in for the database layer: the database handle type, for the schema delegate in
// AppDatabase_Impl and the database base class b.a.c.b.d_2.
package b.a.c.a;

/** An open database; the only kind there is, b.a.c.a.g.a_2, gives the SQLiteDatabase. */
public interface b_2 {
}
