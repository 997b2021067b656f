package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification poster under the name the configuration service's notification trampoline, the
 * watch UI's foreground session service and the connectivity monitor's initializer hold it by; the
 * trampoline reads its NotificationManager as notificationManager.
 */
public class NotificationHelper extends NotificationPoster {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
        this.notificationManager = this.manager;
    }
}
