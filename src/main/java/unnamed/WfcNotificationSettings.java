package unnamed;

import android.telecom.TelecomManager;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * What the WFC assistance notifications are sent under: the stored notification state (a
 * FileGroupStore2 of WfcNotificationState, read and updated on executor by the notification
 * limiter's steps) and, per subscription id, whether the user turned WFC off (set by the event
 * handler when WFC is toggled off, read before a recommended notification is sent).
 */
public final class WfcNotificationSettings {
    /** The FileGroupStore2 holding the WfcNotificationState. */
    public final Object store;
    /** The executor the store's reads and updates run their functions on. */
    public final Object executor;
    /** Subscription id to whether WFC was explicitly turned off. */
    public final Object wfcTurnedOff = new HashMap<Integer, Boolean>();
    private final TelecomManager telecomManager;

    public WfcNotificationSettings(FileGroupStore2 store, Executor executor, TelecomManager telecomManager) {
        this.store = store;
        this.executor = executor;
        this.telecomManager = telecomManager;
    }

    /**
     * Whether WFC assistance notifications may be sent for the subscription at all; when not, the
     * notification tasks resolve to their default at once. The settings hold the telecom service
     * for this check alone: no notification is sent while a call is going on.
     */
    public final boolean isNotificationEnabled(int subId) {
        return !telecomManager.isInCall();
    }

    /**
     * Read by the notification limiter: true keeps both the recommended and the recovery failed
     * notification from being sent, whatever their own limits. Nothing in the first commit shows
     * the rule.
     */
    public static boolean isValidState(WfcNotificationState state) {
        throw null;
    }

    /**
     * The older notification limiter's form of isValidState, over the older stored state
     * (WfcStatsLog): true keeps both the recommended and the recovery failed notification from
     * being sent. Nothing in the first commit shows the rule.
     */
    public static boolean isNotificationBlocked(WfcStatsLog log) {
        throw new UnsupportedOperationException("WFC notification block rule not shown");
    }

    /**
     * The time between the last two notifications of one kind: the limiter stores the newest
     * sample time and, beside it, the sample time it replaced.
     */
    public static long computeDuration(long latestSampleTimeMs, long previousSampleTimeMs) {
        return latestSampleTimeMs - previousSampleTimeMs;
    }
}
