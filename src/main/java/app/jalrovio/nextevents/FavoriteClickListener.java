/*
 * Toggles a stop's favorite status on a click without touching the database on the calling thread.
 * onClick reads the fragment's loaded flag, which FavoriteButtonObserver keeps in step with the
 * observed stop. It then queues a FavoriteToggleTask on the shared disk I/O executor: action 0
 * when loaded is true, action 1 otherwise. The task reaches back to this listener through its
 * owner field for the fragment and the stop.
 */
package app.jalrovio.nextevents;

import android.content.Context;
import android.view.View;

import app.jalrovio.model.JalroVio;
import app.data.remote.JalroVioRepository;
import app.jalrovio.db.DiskIoExecutor;
import app.jalrovio.db.JalrovioDao;

import com.ralmevo.gotobusandroid.database.AppDatabase;

public final class FavoriteClickListener implements View.OnClickListener {
  public final JalroVio stop;
  public final JalrovioNextEventsFragment fragment;

  @Override
  public final void onClick(View view) {
    // The flag is read when the click happens, not when the task runs, so the choice reflects the
    // state shown at that moment.
    if (this.fragment.loaded) {
      DiskIoExecutor.Companion.getInstance().diskIo.execute(new FavoriteToggleTask(0, this));
    } else {
      DiskIoExecutor.Companion.getInstance().diskIo.execute(new FavoriteToggleTask(1, this));
    }
  }

  public FavoriteClickListener(JalrovioNextEventsFragment jalrovioNextEventsFragment, JalroVio jalroVio) {
    this.fragment = jalrovioNextEventsFragment;
    this.stop = jalroVio;
  }

  /* Action 0 hands the stop to the repository, action 1 inserts it into the database. */
  public static final class FavoriteToggleTask implements Runnable {
    public final int action;
    public final Object owner;

    @Override
    public final void run() {
      int action = this.action;
      if (action != 0) {
        if (action != 1) {
          // Any action other than 0 or 1 ends in throw null, which the JVM raises as a
          // NullPointerException.
          throw null;
        }
        // getContext returns null once the fragment is detached, so a task that runs late skips
        // the insert entirely instead of failing.
        Context context = ((FavoriteClickListener) this.owner).fragment.getContext();
        if (context != null) {
          Context applicationContext = context.getApplicationContext();
          if (applicationContext != null) {
            JalroVio jalroVio = ((FavoriteClickListener) this.owner).stop;
            AppDatabase database = AppDatabase.Companion.getInstance(applicationContext);
            JalrovioDao dao = (JalrovioDao) database.getJalroVioDao();
            // insert the stop inside a transaction
            dao.database.b();
            try {
              b.a.c.b.b_2 insertionAdapter = dao.insertionAdapter;
              b.a.c.a.f_2 statement = insertionAdapter.a();
              try {
                insertionAdapter.a(statement, jalroVio);
                ((b.a.c.a.g.e_2) statement).c.executeInsert();
              } catch (Throwable e) {
                insertionAdapter.a(statement);
                throw e;
              }
              if (statement == insertionAdapter.c) {
                insertionAdapter.a.set(false);
              }
              dao.database.j();
            } finally {
              dao.database.d();
            }
          }
        }
        return;
      }
      Context context = ((FavoriteClickListener) this.owner).fragment.getContext();
      if (context != null) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
          new JalroVioRepository().deleteStop(((FavoriteClickListener) this.owner).stop, applicationContext);
        }
      }
    }

    /**
     * owner is kept as Object and cast to FavoriteClickListener in run, so passing anything else
     * fails with ClassCastException only when the task executes.
     */
    public FavoriteToggleTask(int action, Object owner) {
      this.action = action;
      this.owner = owner;
    }
  }
}
