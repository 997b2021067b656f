package unnamed;

import android.view.View;

// Touch forwarding for the overflow button: shows the overflow menu when forwarding starts and
// hides it when forwarding stops, unless an open is still pending.
final class ViewCallbackHelper extends TouchForwarder {
    final OverflowButton button;

    public ViewCallbackHelper(OverflowButton button, final View view) {
        super(view);
        this.button = button;
    }

    @Override
    public final SettingsListHost getPopup() {
        final AnchoredPopupController overflowPopup = this.button.presenter.overflowPopup;
        SettingsListHost popup;
        if (overflowPopup == null) {
            popup = null;
        } else {
            popup = overflowPopup.getPopup();
        }
        return popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        this.button.presenter.showOverflowMenu();
        return true;
    }

    @Override
    public final boolean onForwardingStopped() {
        final OverflowMenuController presenter = this.button.presenter;
        if (presenter.pendingOpen != null) {
            return false;
        }
        presenter.hideOverflowMenu();
        return true;
    }
}
