/*
 * Base for child attach-state listeners that keeps a TouchHelper in a public field.
 */
package app.ui.touch;

import android.support.v7.widget.RecyclerView;

public abstract class HelperAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
	public TouchHelper helper;
}
