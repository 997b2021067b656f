package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.NotificationDismissedReceiver;

/**
 * An entry point of the application's component: n injects a NotificationDismissedReceiver's fields.
 */
public interface NotificationDismissedReceiverEntryPoint extends NotificationDismissedReceiverInjector {
    void n(NotificationDismissedReceiver receiver);

    @Override
    default void inject(NotificationDismissedReceiver receiver) {
        n(receiver);
    }

    @Override
    default void injectNotificationDismissedReceiver(NotificationDismissedReceiver receiver) {
        n(receiver);
    }
}
