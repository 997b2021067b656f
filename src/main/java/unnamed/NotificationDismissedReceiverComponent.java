/*
 * Declares a single method, injectNotificationDismissedReceiver, taking the
 * NotificationDismissedReceiver instance to be injected.
 */
package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.NotificationDismissedReceiver;

public interface NotificationDismissedReceiverComponent {
    void injectNotificationDismissedReceiver(NotificationDismissedReceiver instance);
}
