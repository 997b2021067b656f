package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Android's PendingIntent factories under the names the app's callers use. */
public final class PendingIntents {

    /** An empty clip, read before a pending intent is made (the location notice's). */
    public static final ClipData EMPTY_CLIP_DATA = ClipData.newPlainText("", "");

    private PendingIntents() {
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /** A broadcast pending intent; both callers hand it an intent for a receiver. */
    public static PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * An activity pending intent with request code 0, started with the given options; it is
     * immutable and its extras replace those of an earlier one for the same intent.
     */
    public static PendingIntent create(Context context, Intent intent, Bundle options) {
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT, options);
    }

    /** An activity pending intent with request code 0. */
    public static PendingIntent getActivity(Context context, Intent intent, int flags) {
        return PendingIntent.getActivity(context, 0, intent, flags);
    }
}
