package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The CBRS data switch's targets as the switcher and its handler number them: 1 is the primary
 * subscription and 2 the CBRS one (NetworkRole's PRIMARY and CBRS). Also the awareness
 * registration's tracking flags and its relay state: with a positive relay interval the
 * registration relays its intent at most once per interval instead of asking for activity updates.
 */
public final class SconeSettings {
    private static final String RELAY_PREFS = "scone_awareness_relay";
    private static final String KEY_LAST_RELAY_MILLIS = "last_relay_millis";
    private static final String KEY_RELAY_COUNT = "relay_count";

    private static final ConfigKey relayIntervalMillis;
    private static final ConfigKey isOosTrackingEnabled;
    private static final ConfigKey isTransitionTrackingEnabled;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        relayIntervalMillis = builder.longFlag("Awareness__relay_interval_millis", 0L);
        isOosTrackingEnabled = builder.booleanFlag("Awareness__is_oos_tracking_enabled", false);
        isTransitionTrackingEnabled = builder.booleanFlag("Awareness__is_transition_tracking_enabled", false);
    }

    private SconeSettings() {}

    /** The relay interval in milliseconds; 0 or less asks for activity updates instead. */
    public static int getTransitionMode() {
        return (int) (long) (Long) relayIntervalMillis.get();
    }

    /** Whether out-of-service tracking is on. */
    public static boolean isSconeEnabled() {
        return (Boolean) isOosTrackingEnabled.get();
    }

    /** Whether the fence config's transition tracking is on. */
    public static boolean isFenceConfigEnabled() {
        return (Boolean) isTransitionTrackingEnabled.get();
    }

    /**
     * True when at least intervalMillis have passed since the last relay (or none is stored); the
     * relay is then recorded now and counted.
     */
    public static boolean updateTransitionMode(Context context, int intervalMillis) {
        SharedPreferences prefs = context.getSharedPreferences(RELAY_PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        if (prefs.contains(KEY_LAST_RELAY_MILLIS)
                && now - prefs.getLong(KEY_LAST_RELAY_MILLIS, 0L) < intervalMillis) {
            return false;
        }
        prefs.edit()
                .putLong(KEY_LAST_RELAY_MILLIS, now)
                .putInt(KEY_RELAY_COUNT, prefs.getInt(KEY_RELAY_COUNT, 0) + 1)
                .apply();
        return true;
    }

    /** The relays recorded since the relay state was last cleared. */
    public static int getStoredTransitionMode(Context context) {
        return context.getSharedPreferences(RELAY_PREFS, Context.MODE_PRIVATE).getInt(KEY_RELAY_COUNT, 0);
    }

    /** Forgets the last relay and the relay count. */
    public static void clearStoredState(Context context) {
        context.getSharedPreferences(RELAY_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static boolean isPrimaryTarget(int target) {
        return target == 1;
    }

    public static boolean isCbrsTarget(int target) {
        return target == 2;
    }

    public static boolean isPrimary(int kind) {
        return isPrimaryTarget(kind);
    }

    public static boolean isCbrs(int kind) {
        return isCbrsTarget(kind);
    }

    public static String targetName(int target) {
        switch (target) {
            case 1:
                return "PRIMARY";
            case 2:
                return "CBRS";
            default:
                return "null";
        }
    }
}
