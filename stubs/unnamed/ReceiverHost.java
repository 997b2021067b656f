/*
 * Stand-in for AppCompat's window delegate (androidx.appcompat.app.AppCompatDelegateImpl) as the
 * other version of the bundled AppCompat copy names its members: the auto night mode receivers
 * register through its context and tell it when power save mode changes; the action mode callback
 * and its animation listeners read its action mode views, popup and animators. The served
 * delegate keeps these private and the copy of the delegate itself is not in the tree, so nothing
 * makes one; what its own methods do is not shown by any caller, so they throw.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ReceiverHost {
    /** The context the receivers register with. */
    public Context connectionInfoProvider;
    public Window window;
    /** The sub-decor view whose insets are reapplied. */
    public View contentView;
    public View networkUpdater;
    /** The action mode bar. */
    public ActionModeView optionalCoverageHandler;
    public View actionModeView;
    /** The popup showing the action mode bar, when there is one. */
    public PopupWindow actionModePopup;
    public PopupWindow subscriptionProvider;
    public Runnable showActionModePopup;
    public ActionMode actionMode;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ViewPropertyAnimatorCompat transition;
    public ViewPropertyAnimatorCompat networkUpdaterCallback;

    public void onPowerSaveModeChanged() {
        throw new UnsupportedOperationException("ReceiverHost.onPowerSaveModeChanged");
    }

    public void endFadeAnimation() {
        throw new UnsupportedOperationException("ReceiverHost.endFadeAnimation");
    }

    public void onActionModeEnded() {
        throw new UnsupportedOperationException("ReceiverHost.onActionModeEnded");
    }
}
