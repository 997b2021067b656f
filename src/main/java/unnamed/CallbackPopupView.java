/*
 * Popup view whose factory method creates a CallbackPopup and points that popup's owner field back
 * at this view.
 */
package unnamed;

import android.content.Context;

public final class CallbackPopupView extends BasePopupView implements PopupCallbacks {
    public PopupCallbacks callbacks;

    public CallbackPopupView(Context context, int i) {
        super(context, null, i, null);
    }

    @Override
    public final Popup createPopupView(Context context, boolean z) {
        CallbackPopup callbackPopup = new CallbackPopup(context, z);
        // Set before returning, so no caller ever receives an unlinked popup.
        callbackPopup.owner = this;
        return callbackPopup;
    }
}
