/*
 * Callback contract that is handed the receiver suppressing default-data-switch notifications.
 */
package unnamed;

import com.google.android.apps.scone.privatenetwork.SuppressDefaultDataSwitchNotificationReceiver;

public interface DefaultDataSwitchNotificationCallback {
    void onDefaultDataSwitchNotification(SuppressDefaultDataSwitchNotificationReceiver receiver);
}
