package unnamed;

import com.google.android.apps.scone.connectivitymonitor.notification.UiModuleNotificationActionReceiver;

/**
 * Injection entry point that fills the given notification action receiver; see UiModuleNotificationActionReceiverEntryPoint.
 */
public interface NotificationActionReceiverInjector {
    void inject(UiModuleNotificationActionReceiver receiver);
}
