/*
 * Stand-in for the bundled copy of AppCompat's ForwardingListener (androidx.appcompat.widget) that
 * works over the copy's popup type SettingsListHost instead of the served ShowableListMenu, so the
 * served ForwardingListener cannot be its base. Only what its one subclass (ViewCallbackHelper,
 * the overflow button's forwarder) uses: the source view and the three hooks it overrides. The
 * touch tracking that would call the hooks is not shown by any caller and is not here.
 */
package unnamed;

import android.view.View;

abstract class TouchForwarder {

    final View src;

    TouchForwarder(View src) {
        this.src = src;
    }

    public abstract SettingsListHost getPopup();

    public abstract boolean onForwardingStarted();

    public abstract boolean onForwardingStopped();
}
