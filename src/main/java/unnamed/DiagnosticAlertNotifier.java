package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Posts the connectivity monitor's alert notifications (call diagnostics, emergency SOS, diag
 * issue, VoIMS opt-in) on the "callDiagnosticAlert" channel, each under its own id. The ids
 * still shown are kept in activeNotificationIds so an owner can cancel them all when it stops.
 */
public final class DiagnosticAlertNotifier {
    static final String CHANNEL_ID = "callDiagnosticAlert";

    private final Context context;
    public final NotificationManager notificationManager;
    public final Set<Integer> activeNotificationIds = ConcurrentHashMap.newKeySet();

    public DiagnosticAlertNotifier(Context context) {
        this.context = context;
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    /** Shows or replaces notification id with the given text and title. */
    public final void showNotification(int id, String text, String title) {
        notify(id, newBuilder(title, text));
    }

    /**
     * Shows or replaces notification id; a tap sends contentIntent and a dismissal sends
     * deleteIntent.
     */
    public final void postNotification(int id, String title, String text, PendingIntent contentIntent, PendingIntent deleteIntent) {
        Notification.Builder builder = newBuilder(title, text).setContentIntent(contentIntent);
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        notify(id, builder);
    }

    /** Whether a notification of this app on the alert channel is still shown with text as its text. */
    public final boolean hasNotification(String text) {
        StatusBarNotification[] shown = this.notificationManager.getActiveNotifications();
        if (shown == null) {
            return false;
        }
        for (StatusBarNotification statusBarNotification : shown) {
            Notification notification = statusBarNotification.getNotification();
            if (CHANNEL_ID.equals(notification.getChannelId())
                    && TextUtils.equals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                return true;
            }
        }
        return false;
    }

    public final void cancelNotification(int id) {
        this.activeNotificationIds.remove(id);
        this.notificationManager.cancel(id);
    }

    private Notification.Builder newBuilder(String title, String text) {
        // Importance 3 is IMPORTANCE_DEFAULT. Creating a channel whose id already exists changes
        // nothing, so this runs before every post.
        this.notificationManager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Connectivity diagnostic alerts", 3));
        return new Notification.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true);
    }

    private void notify(int id, Notification.Builder builder) {
        this.notificationManager.notify(id, builder.build());
        this.activeNotificationIds.add(id);
    }
}
