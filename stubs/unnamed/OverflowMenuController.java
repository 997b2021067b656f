/*
 * Stand-in for the bundled copy of AppCompat's ActionMenuPresenter (androidx.appcompat.widget) as
 * the overflow button's forwarder (ViewCallbackHelper) reaches it: the overflow popup, the open
 * posted but not yet run, and showing/hiding the overflow menu. The served presenter keeps these
 * private. Building the overflow menu is not shown by any caller, so showOverflowMenu throws.
 */
package unnamed;

final class OverflowMenuController {

    AnchoredPopupController overflowPopup;
    Runnable pendingOpen;

    public boolean showOverflowMenu() {
        throw new UnsupportedOperationException("overflow menu building not shown");
    }

    /** Dismisses the overflow popup if there is one; false when there is nothing to hide. */
    public boolean hideOverflowMenu() {
        AnchoredPopupController popup = this.overflowPopup;
        if (popup == null) {
            return false;
        }
        popup.dismiss();
        return true;
    }
}
