package app.jalrovio.nextevents;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import app.jalrovio.model.JalroVio;
import app.data.remote.JalroVioRepository;
import app.jalrovio.db.DiskIoExecutor;

public final class SwipeFavoriteCallback extends ItemTouchHelper.SimpleCallback {
  public final FavoriteFragment fragment;

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    // Returning false rejects every move onto another item, so dragging never reorders the
    // favorites.
    return false;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // The stop is read now, so a list change before the background task runs can't hand over
    // another one.
    final int position = viewHolder.getAdapterPosition();
    // Only direction 4 is acted on, for a holder that still has a position; other swipes do nothing.
    if (direction == 4 && position != RecyclerView.NO_POSITION) {
      final JalroVio jalroVio = SwipeFavoriteCallback.this.fragment.jalrovioList.get(position);
      DiskIoExecutor.Companion.getInstance().diskIo.execute(new Runnable() {
        @Override
        public final void run() {
          Context context = SwipeFavoriteCallback.this.fragment.getContext();
          if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
              JalroVioRepository repository = new JalroVioRepository();
              repository.deleteStop(jalroVio, applicationContext);
            }
          }
        }
      });
    }
  }

  public SwipeFavoriteCallback(FavoriteFragment favoriteFragment, int dragDirs, int swipeDirs) {
    super(dragDirs, swipeDirs);
    this.fragment = favoriteFragment;
  }
}
