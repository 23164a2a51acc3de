/*
 * Deletes a saved stop from the local database by its code, and holds the log tag that the network
 * callbacks write request URLs under. deleteStop gets the DAO from the shared AppDatabase
 * instance, binds the code into its delete statement and runs it, with cleanup on both success and
 * failure exits.
 */
package app.data.remote;

import android.content.Context;

import app.jalrovio.db.JalrovioDao;
import app.jalrovio.model.JalroVio;

import com.ralmevo.gotobusandroid.database.AppDatabase;

public final class JalroVioRepository {

    /**
     * Null until deleteStop first runs; each call reassigns it.
     */
    public AppDatabase database;
    public final String tag;

    // Deletes the stored stop bus that has the same code
    public final void deleteStop(JalroVio jalroVio, Context context) {
        database = AppDatabase.Companion.getInstance(context);
        AppDatabase appDatabase = database;
        JalrovioDao daoImpl = (JalrovioDao) appDatabase.getJalroVioDao();
        String code = jalroVio.code;
        b.a.c.a.f_2 statement = daoImpl.deleteAdapter.a();
        daoImpl.database.b();
        try {
            // A null code takes the one-argument call instead of binding the string.
            if (code == null) {
                statement.a(1);
            } else {
                statement.a(1, code);
            }
        } catch (Throwable e) {
            // A failure while binding or executing still calls d() and passes the statement to
            // deleteAdapter.a before rethrowing.
            daoImpl.database.d();
            daoImpl.deleteAdapter.a(statement);
            throw e;
        }
        b.a.c.a.g.e_2 executableStatement = (b.a.c.a.g.e_2) statement;
        try {
            executableStatement.a();
            daoImpl.database.j();
        } catch (Throwable e) {
            daoImpl.database.d();
            daoImpl.deleteAdapter.a(statement);
            throw e;
        }
        daoImpl.database.d();
        // Mark the cached statement as free again
        b.a.c.b.g_2 sharedStatement = daoImpl.deleteAdapter;
        if (executableStatement == sharedStatement.c) {
            sharedStatement.a.set(false);
        }
    }

    public JalroVioRepository() {
        tag = "REQUEST";
    }
}
