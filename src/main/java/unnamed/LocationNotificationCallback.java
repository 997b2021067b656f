/*
 * Callback contract that is handed the receiver suppressing location notifications.
 */
package unnamed;

import com.google.android.apps.scone.privatenetwork.SuppressLocationNotificationReceiver;

public interface LocationNotificationCallback {
    void onLocationNotification(SuppressLocationNotificationReceiver receiver);
}
