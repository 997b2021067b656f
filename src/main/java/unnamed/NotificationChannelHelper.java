package unnamed;

import android.content.Context;

/**
 * The notification poster under the name the connectivity monitor's initializer makes it by and
 * creates the Wi-Fi calling assistance channels through; it hands the same object on to the
 * assistance notification handler as its NotificationPoster.
 */
public class NotificationChannelHelper extends NotificationPoster {
    public NotificationChannelHelper(Context context) {
        super(context);
    }
}
