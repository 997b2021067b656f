package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's NotificationCompat.Builder under the name the notifiers make it by. limitLength cuts a
 * text to the length a notification keeps, as the builder does with every text it is given.
 */
public class NotificationBuilder extends NotificationCompat.Builder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** limitLength under the name the call notification gives its action's title by. */
    public static CharSequence actionText(CharSequence text) {
        return limitLength(text);
    }
}
