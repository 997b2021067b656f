/*
 * Shared test-mode state and notification helper. lock guards testModeEnabled and preferences for
 * TestModeReceiver and other callers. showNotification posts to one of two channels: mode alerts,
 * always shown, and network status, shown only while test mode is on.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.Executor;

public final class TestUtility {
    public final Context context;
    public final Executor executor;
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public BroadcastReceiver testModeReceiver;
    public boolean testModeEnabled = false;
    public int state = 1;
    private final NotificationManager notificationManager;

    public TestUtility(Context context,
            Executor executor) {
        this.context = context;
        this.executor = executor;
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    public final void showNotification(String message, boolean modeAlert) {
        // Status messages are dropped unless test mode is enabled; the lock is released before the
        // notification is built.
        if (!modeAlert) {
            synchronized (this.lock) {
                if (!this.testModeEnabled)
                    return;
            }
        }
        Log.i("INS.InsTestUtility", message);
        String channelId = modeAlert ? "ins_mode_alerts" : "ins_network_status";
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the two ids give two separate
        // channels.
        NotificationChannel notificationchannel = new NotificationChannel(channelId,
                modeAlert ? "INS Mode Alerts" : "INS Network Status", 4);
        if (!modeAlert)
            notificationchannel.setSound(null, null);

        // Runs on every call, so the channel exists before notify posts to it.
        this.notificationManager.createNotificationChannel(notificationchannel);
        Notification.Builder builder = new Notification.Builder(
                this.context, channelId).setSmallIcon(
                        android.R.drawable.stat_sys_warning).setContentTitle(
                                "INS Test").setContentText(
                                        message).setPriority(1).setAutoCancel(true);

        // The fixed id 12345 makes each notification replace the one shown before it.
        this.notificationManager.notify(12345, builder.build());
    }
}
