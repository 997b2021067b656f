/*
 * Adapts a support-library action-mode callback to a framework-style callback and keeps the host
 * window's action-mode view in step. Each callback method casts the stored callback to
 * FrameworkActionModeCallbackWrapper, converts the support ActionMode and Menu through it, and
 * forwards the call to that wrapper's inner callback. On destroy it also resets state held in
 * ReceiverHost: it cancels a pending popup show, fades the action-mode view to transparent, clears
 * actionMode, requests fresh insets and then calls onActionModeEnded.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class ActionModeCallbackWrapper implements ActionModeCallback {
    /**
     * Host whose popup runnable, fade animator, content view and actionMode field this wrapper
     * changes; it is package-private, and this wrapper is passed to PopupDismissCallback.
     */
    final ReceiverHost delegate;
    private final ActionModeCallback callback;

    public ActionModeCallbackWrapper(ReceiverHost supportActionModeWrapper, ActionModeCallback callback) {
        this.delegate = supportActionModeWrapper;
        this.callback = callback;
    }

    @Override
    public final void onDestroyActionMode(androidx.appcompat.view.ActionMode actionMode) {
        // This cast throws ClassCastException if the constructor got any other ActionModeCallback;
        // all four methods make the same cast.
        FrameworkActionModeCallbackWrapper wrapper = (FrameworkActionModeCallbackWrapper) this.callback;
        wrapper.callback.onDestroyActionMode(wrapper.getActionModeWrapper(actionMode));
        ReceiverHost actionModeWrapper = this.delegate;
        // A popup show may still be queued on the decor view, so the runnable is removed to keep a
        // popup from appearing after the mode has ended.
        if (actionModeWrapper.actionModePopup != null) {
            actionModeWrapper.window.getDecorView().removeCallbacks(actionModeWrapper.showActionModePopup);
        }
        if (actionModeWrapper.actionModeView != null) {
            // Runs before fadeAnimator is replaced, so the old animator is not left running
            // alongside the new fade.
            actionModeWrapper.endFadeAnimation();
            ViewPropertyAnimatorCompat animator = ViewSupport.animate(actionModeWrapper.actionModeView);
            animator.alpha(0.0f);
            actionModeWrapper.fadeAnimator = animator;
            // The listener receives this wrapper and is attached to the fade to alpha 0.
            actionModeWrapper.fadeAnimator.setListener(new PopupDismissCallback(this));
        }
        // Cleared before insets are requested and onActionModeEnded runs, so both see no active
        // mode.
        actionModeWrapper.actionMode = null;
        View view = actionModeWrapper.contentView;
        int[] ids = ViewSupport.idTable;
        view.requestApplyInsets();
        actionModeWrapper.onActionModeEnded();
    }

    @Override
    public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode actionMode, MenuItem menuItem) {
        FrameworkActionModeCallbackWrapper wrapper = (FrameworkActionModeCallbackWrapper) this.callback;
        ActionMode mode = wrapper.getActionModeWrapper(actionMode);
        // The item is wrapped so the inner callback gets a MenuItem built from the wrapper's
        // context; the cast assumes a SupportMenuItem.
        MenuItem menuItemWrapper = new androidx.appcompat.view.menu.MenuItemWrapperICS(wrapper.context, (androidx.core.internal.view.SupportMenuItem) menuItem);
        return wrapper.callback.onActionItemClicked(mode, menuItemWrapper);
    }

    @Override
    public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
        FrameworkActionModeCallbackWrapper wrapper = (FrameworkActionModeCallbackWrapper) this.callback;
        return wrapper.callback.onCreateActionMode(wrapper.getActionModeWrapper(actionMode), wrapper.getMenuWrapper(menu));
    }

    @Override
    public final void onPrepareActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
        View view = this.delegate.contentView;
        int[] ids = ViewSupport.idTable;
        // Insets are requested before the inner callback prepares the menu.
        view.requestApplyInsets();
        FrameworkActionModeCallbackWrapper wrapper = (FrameworkActionModeCallbackWrapper) this.callback;
        wrapper.callback.onPrepareActionMode(wrapper.getActionModeWrapper(actionMode), wrapper.getMenuWrapper(menu));
    }
}
