/*
 * Mirrors an observed JalroVio value onto the fragment. Whether the value is present sets the
 * fragment's loaded flag and picks the favorite button's icon: ic_favorite_on when non-null,
 * ic_favorite when null.
 */
package app.jalrovio.nextevents;

import android.support.design.widget.FloatingActionButton;

import app.jalrovio.model.JalroVio;

import android.arch.lifecycle.Observer;

import com.ralmevo.gotobusandroid.R;

public final class FavoriteButtonObserver<T> implements Observer<T> {
  public final JalrovioNextEventsFragment fragment;

  public FavoriteButtonObserver(JalrovioNextEventsFragment jalrovioNextEventsFragment) {
    this.fragment = jalrovioNextEventsFragment;
  }

  @Override
  public void onChanged(Object value) {
    JalroVio jalroVio = (JalroVio) value;
    // FavoriteClickListener reads this flag on each click to choose between its delete and insert
    // tasks.
    this.fragment.loaded = jalroVio != null;
    if (this.fragment.loaded) {
      FloatingActionButton favoriteFab = this.fragment.getFavoriteFab();
      if (favoriteFab != null) {
        favoriteFab.setImageResource(R.drawable.ic_favorite_on);
      }
    } else {
      FloatingActionButton favoriteFab2 = this.fragment.getFavoriteFab();
      if (favoriteFab2 != null) {
        favoriteFab2.setImageResource(R.drawable.ic_favorite);
      }
    }
  }
}
