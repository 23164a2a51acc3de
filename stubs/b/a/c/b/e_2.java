// Stand-in for the database layer: the open callback with its schema delegate a_2, for
// AppDatabase_Impl (which supplies the create, drop and check steps) and the open helper.
package b.a.c.b;

/** Runs the delegate's steps when the open helper creates, upgrades or opens the file. */
public class e_2 {
    /** The schema version the file is opened at. */
    public final int version;
    private final b.a.c.b.a_2 configuration;
    private final a_2 delegate;

    /**
     * The two hashes name the schema for the caller; the schema itself is checked by the
     * delegate's c on every open, so they are not kept.
     */
    public e_2(b.a.c.b.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.version = delegate.version;
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public void onCreate(b.a.c.a.b_2 db) {
        delegate.a(db);
    }

    /** Drops and recreates the tables, unless the builder asked for migrations (h). */
    public void onUpgrade(b.a.c.a.b_2 db, int oldVersion, int newVersion) {
        if (configuration.requireMigration) {
            throw new IllegalStateException("No migration from version " + oldVersion + " to "
                    + newVersion + "; build with h = false to drop and recreate the tables.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    public void onOpen(b.a.c.a.b_2 db) {
        delegate.c(db);
    }

    /** The schema steps: a creates the tables, b drops them, c checks them. */
    public abstract static class a_2 {
        private final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(b.a.c.a.b_2 db);

        public abstract void b(b.a.c.a.b_2 db);

        public abstract void c(b.a.c.a.b_2 db);
    }
}
