/*
 * Stand-in for a name the bundled AppCompat copy gives several of its classes. Most callers mean
 * the window decor action bar (AppCompat's WindowDecorActionBar, as DecorActionBar in the other
 * version): the hide animation listener reads its container and content views, the pending
 * animator and the action mode with its callback. LayoutRefreshCallback and LayoutResetTask read
 * a host view's running animation and views under the same name. None of these classes is in the
 * tree, so nothing makes one.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;

public class LayoutHost {
    /** Whether the content moves with the action bar when it hides. */
    public boolean translateOnHide;
    public View translatedView;
    public ActionBarContainerView contentView;
    public Object pendingAnimator;
    public ActionMode actionMode;
    public ActionModeCallback callback;
    /** The view whose insets are reapplied once the bar is hidden. */
    public View rootView;

    /** LayoutRefreshCallback's host: its running animation and the view laid out again after it. */
    public Object runningAnimation;
    public View view;

    /** LayoutResetTask's host: the parent it clears and the view laid out again. */
    public Object invisibleParent;
    public View hostView;

    /**
     * The window decor action bar as its action mode (ActionModeImpl) reads it: its context, the
     * context view the mode shows in, whether the app hid the bar, the mode and callback kept when
     * the bar cannot be shown, the overlay layout and whether it hides on content scroll.
     */
    public android.content.Context context;
    public android.support.v7.widget.ActionBarContextView contextView;
    public boolean hiddenByApp;
    public ActionMode deferredActionMode;
    public ActionModeCallback deferredCallback;
    public android.support.v7.widget.ActionBarOverlayLayout overlayLayout;
    public boolean hideOnContentScroll;

    /** Whether the bar may show, from whether the app hid it and whether the system did. */
    public static boolean checkShowingFlags(boolean hiddenByApp, boolean hiddenBySystem) {
        throw new UnsupportedOperationException("the copied action bar's showing rule is not in the tree");
    }

    /** Animates the bar into or out of its action mode. */
    public void animateToMode(boolean toActionMode) {
        throw new UnsupportedOperationException("the copied action bar's mode animation is not in the tree");
    }
}
