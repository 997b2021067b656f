package unnamed;

import android.widget.PopupWindow;

/**
 * Tells its owner that a popup was dismissed. Kind 1 is the menu popup helper's own listener
 * (AnchoredPopupController), which drops its popup and tells its dismiss listener; no other kind
 * is built.
 */
public final class DismissListenerAdapter implements PopupWindow.OnDismissListener {
    private final int kind;
    private final Object owner;

    public DismissListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        if (kind == 1) {
            ((AnchoredPopupController) owner).onDismiss();
            return;
        }
        throw new UnsupportedOperationException("popup dismiss listener kind " + kind + " is not built by the app");
    }
}
