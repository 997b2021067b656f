package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts and cancels the app's notifications by tag and id and creates their channels, through the
 * context's NotificationManager, which callers may also read directly as {@code manager} (the Wi-Fi
 * calling assistance handler lists its active notifications there).
 */
public class NotificationPoster {
    public final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }

    public final void post(String tag, int id, Notification notification) {
        this.manager.notify(tag, id, notification);
    }

    public final void cancel(String tag, int id) {
        this.manager.cancel(tag, id);
    }

    public final NotificationChannel getNotificationChannel(String channelId) {
        return this.manager.getNotificationChannel(channelId);
    }

    public final void createNotificationChannel(NotificationChannel channel) {
        this.manager.createNotificationChannel(channel);
    }

    public final void deleteChannel(String channelId) {
        this.manager.deleteNotificationChannel(channelId);
    }
}
