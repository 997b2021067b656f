package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Makes the pending intents the app's services hand to the system: StateService's motion status
 * intent (the context hub sends it back) and aliveness alarm, ConfigService's retry alarm (its own
 * request again), and ConnectivityMonitorService's alarm broadcast.
 */
public final class PendingIntentFactory {

    private PendingIntentFactory() {
    }

    /** A service pending intent; flags as PendingIntent takes them, then the request code. */
    public static PendingIntent create(Context context, Intent intent, int flags, int requestCode) {
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /** A service pending intent in PendingIntent's own argument order. */
    public static PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * An activity pending intent, as a notification action starts its activity with; immutable,
     * since the system requires one of the mutability flags.
     */
    public static PendingIntent create(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
