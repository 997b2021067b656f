/*
 * Stand-in for AppCompat's window decor action bar (androidx.appcompat.app.WindowDecorActionBar)
 * as one version of the bundled AppCompat copy names its members: the hide animation listener
 * reads its container and content views, the running animator and the deferred action mode. The
 * served action bar keeps these private, and the copy of the action bar itself is not in the
 * tree, so nothing makes one.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;

public class DecorActionBar {
    /** Whether the content moves with the action bar when it hides. */
    public boolean contentAnimated;
    public View contentView;
    public ActionBarContainerView containerView;
    public Object currentAnimator;
    public View overlayLayout;
    /** The action mode whose destruction waits for the hide animation, and its callback. */
    public ActionMode deferredActionMode;
    public ActionModeCallback deferredCallback;
}
