package app.jalrovio.nextevents;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import app.jalrovio.model.JalroVio;
import app.data.remote.JalroVioRepository;
import app.jalrovio.db.DiskIoExecutor;

import java.util.List;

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
    // The position is read now, but the background task indexes jalroVioList with it later. If the
    // list changes in between, a different stop is handed over.
    final int position = viewHolder.getAdapterPosition();
    // Only direction 4 is acted on; swipes in any other direction do nothing.
    if (direction == 4) {
      DiskIoExecutor.Companion.getInstance().diskIo.execute(new Runnable() {
        @Override
        public final void run() {
          Context context = SwipeFavoriteCallback.this.fragment.getContext();
          if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
              JalroVioRepository repository = new JalroVioRepository();
              List<JalroVio> jalroVioList = SwipeFavoriteCallback.this.fragment.jalrovioList;
              repository.executeRequest(jalroVioList.get(position), applicationContext);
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
