/*
 * Teardown run on dismiss for the owner's delegate: it hides optionalCoverageHandler, closes the
 * popup or refreshes its parent's insets, resets the handler, drops networkUpdaterCallback, then
 * asks networkUpdater to re-apply insets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissCallback extends Task {
    final ActionModeCallbackWrapper owner;

    public PopupDismissCallback(ActionModeCallbackWrapper actionModeCallbackWrapper) {
        this.owner = actionModeCallbackWrapper;
    }

    @Override
    public final void onDismiss() {
        ReceiverHost receiverHost = this.owner.delegate;
        receiverHost.optionalCoverageHandler.setVisibility(8);
        PopupWindow popupWindow = receiverHost.subscriptionProvider;
        // With no popup, only a View parent is asked to re-apply insets; any other parent is
        // skipped.
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (receiverHost.optionalCoverageHandler.getParent() instanceof View) {
            View view = (View) receiverHost.optionalCoverageHandler.getParent();
            int[] iArr = ViewUtils.EMPTY_STATE;
            view.requestApplyInsets();
        }
        receiverHost.optionalCoverageHandler.reset();
        // networkUpdaterCallback must be non-null on entry; its listener is cleared before the
        // reference is dropped.
        receiverHost.networkUpdaterCallback.setListener(null);
        receiverHost.networkUpdaterCallback = null;
        View view2 = receiverHost.networkUpdater;
        int[] iArr2 = ViewUtils.EMPTY_STATE;
        view2.requestApplyInsets();
    }
}
