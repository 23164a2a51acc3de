package app.ui.touch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * The swipe helper's state that DispatchRunnable and HelperAttachListener read: the list it is
 * bound to, its running holders and the callback that gets the swipe.
 */
public class TouchHelper {
	public RecyclerView recyclerView;
	public List<Holder> holders;
	public ItemTouchHelper.Callback callback;

	/**
	 * One swiped item: its view holder, and whether its animation was cancelled or has ended.
	 */
	public static class Holder {
		public RecyclerView.ViewHolder viewHolder;
		public boolean cancelled;
		public boolean ended;
	}
}
