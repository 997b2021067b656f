package unnamed;

import com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.DiagnosticNotificationReceiver;

/**
 * The application component's entry point for the call diagnostic notification receiver: the
 * receiver calls injectReceiver once, before it handles its first broadcast.
 */
public interface ReceiverMembersInjector {
    void injectReceiver(DiagnosticNotificationReceiver receiver);
}
