/*
 * Empty type used for the instance that ItemTouchUiUtilImpl exposes.
 */
package app.ui.touch;

public interface ItemTouchUiUtil {
}
