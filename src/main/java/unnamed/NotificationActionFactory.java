/*
 * Builds a NotificationCompat action in one call from an icon, a title and a pending intent,
 * adding the given extras and the generated-replies switch.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** Makes a notification's action: its icon, title and intent, with extras. */
public final class NotificationActionFactory {
    /**
     * Private, so the class is used only through its static method.
     */
    private NotificationActionFactory() {
    }

    public static NotificationCompat.Action create(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, boolean allowGeneratedReplies) {
        return new NotificationCompat.Action.Builder(icon, title, intent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies)
                .build();
    }
}
