package unnamed;

import com.google.android.apps.scone.connectivitymonitor.notification.UiModuleNotificationActionReceiver;

/**
 * An entry point of the application's component: q injects a UiModuleNotificationActionReceiver's fields.
 */
public interface UiModuleNotificationActionReceiverEntryPoint extends NotificationActionReceiverInjector {
    void q(UiModuleNotificationActionReceiver receiver);

    @Override
    default void inject(UiModuleNotificationActionReceiver receiver) {
        q(receiver);
    }
}
