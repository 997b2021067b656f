/*
 * Adds to NotificationDismissedReceiverComponent an inject method that takes a
 * NotificationDismissedReceiver.
 */
package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.NotificationDismissedReceiver;

public interface NotificationDismissedReceiverInjector extends NotificationDismissedReceiverComponent {
    void inject(NotificationDismissedReceiver receiver);
}
