/*
 * Draws a dragged or swiped item by moving its view instead of painting on the canvas. drawItem
 * shifts the view by the offsets and, while active, lifts it one unit above its highest sibling,
 * keeping the old elevation in a view tag. clearView puts that elevation back, drops the tag and
 * zeroes the offsets. Because the tag also marks the lift as done, the lift happens once and not
 * again until clearView clears it.
 */
package app.ui.touch;

import android.graphics.Canvas;
import android.os.Build;
import android.support.v7.recyclerview.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.v4.view.ViewCompat;

public class ItemTouchUiUtilImpl implements ItemTouchUiUtil {
	public static final ItemTouchUiUtil instance = new ItemTouchUiUtilImpl();

	public void clearView(View view) {
		Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
		// Only a Float tag is restored; a view that was never lifted keeps its elevation.
		if (tag != null && (tag instanceof Float)) {
			ViewCompat.setElevation(view, ((Float) tag).floatValue());
		}
		view.setTag(R.id.item_touch_helper_previous_elevation, null);
		view.setTranslationX(0f);
		view.setTranslationY(0f);
	}

	public void drawItem(Canvas canvas, RecyclerView recyclerView, View view, float dx, float dy, int state, boolean active) {
		// Lift the active item above all its siblings, remembering its previous elevation.
		if (active && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
			float elevation = ViewCompat.getElevation(view);
			// Starting at 0, siblings at 2 and 4 put the item at 5, and an item with no siblings
			// gets 1.
			float maxElevation = 0.0f;
			int childCount = recyclerView.getChildCount();
			for (int i2 = 0; i2 < childCount; i2++) {
				View childAt = recyclerView.getChildAt(i2);
				if (childAt != view) {
					float childElevation = ViewCompat.getElevation(childAt);
					if (childElevation > maxElevation) {
						maxElevation = childElevation;
					}
				}
			}
			int sdkInt = Build.VERSION.SDK_INT;
			view.setElevation(maxElevation + 1.0f);
			view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(elevation));
		}
		view.setTranslationX(dx);
		view.setTranslationY(dy);
	}

	public void drawItemOver(Canvas canvas, RecyclerView recyclerView, View view, float dx, float dy, int state, boolean active) {
	}

	public void onSelected(View view) {
	}
}
