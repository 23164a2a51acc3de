package app.ui.touch;

import android.support.v7.widget.RecyclerView;

/**
 * Hands a swipe result to the callback once the list has settled. Until then it keeps reposting
 * itself.
 */
public class DispatchRunnable implements Runnable {
	public final int direction;
	public final TouchHelper.Holder holder;
	public final TouchHelper helper;

	public DispatchRunnable(TouchHelper helper, TouchHelper.Holder holder, int direction) {
		this.helper = helper;
		this.holder = holder;
		this.direction = direction;
	}

	@Override
	public void run() {
		RecyclerView recyclerView = this.helper.recyclerView;
		// If the list is detached, the holder was cancelled, or its adapter position is -1, it
		// stops without calling back and without reposting.
		if (recyclerView != null && recyclerView.isAttachedToWindow() && !this.holder.cancelled && this.holder.viewHolder.getAdapterPosition() != -1) {
			RecyclerView.ItemAnimator animator = this.helper.recyclerView.getItemAnimator();
			if (animator == null || !animator.isRunning()) {
				// Dispatch only once no other holder is still running; otherwise try again later.
				boolean pending = false;
				int size = this.helper.holders.size();
				for (int i = 0; i < size; i++) {
					if (!this.helper.holders.get(i).ended) {
						pending = true;
						break;
					}
				}
				if (!pending) {
					this.helper.callback.onSwiped(this.holder.viewHolder, this.direction);
					return;
				}
			}
			// This is reached while the animator reports busy or some holder has not ended, so it
			// tries again later.
			this.helper.recyclerView.post(this);
		}
	}
}
