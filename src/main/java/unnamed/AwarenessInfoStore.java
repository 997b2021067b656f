package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.location.ActivityTransitionEvent;

/**
 * The awareness info that the awareness receivers and services keep: mobility, screen, battery
 * and thermal levels, each a global setting under its "scone_info_" key that other apps read;
 * how a recognised activity maps to a mobility level; and the awareness flags they check.
 */
public final class AwarenessInfoStore {

    private static final String MOBILITY = "scone_info_mobility";
    private static final String SCREEN = "scone_info_screen";
    private static final String BATTERY = "scone_info_battery";

    /** Mobility levels as stored: high, low, stationary; 0 is none. */
    private static final int MOBILITY_HIGH = 1;
    private static final int MOBILITY_LOW = 2;
    private static final int MOBILITY_STATIONARY = 3;

    private AwarenessInfoStore() {}

    public static int getInfo(Context context, String key, int defaultValue) {
        return Settings.Global.getInt(context.getContentResolver(), key, defaultValue);
    }

    public static void putInfo(Context context, String key, int value) {
        Settings.Global.putInt(context.getContentResolver(), key, value);
    }

    /** Screen and battery go back to 0, the value an unset level reads as. */
    public static void resetInfo(Context context) {
        putInfo(context, SCREEN, 0);
        putInfo(context, BATTERY, 0);
    }

    /**
     * Detected activity types: in a vehicle is high mobility; on a bicycle, on foot, walking or
     * running low; still stationary; unknown, tilting and any other type none.
     */
    public static int mobilityFromActivityType(int activityType) {
        switch (activityType) {
            case 0:
                return MOBILITY_HIGH;
            case 1:
            case 2:
            case 7:
            case 8:
                return MOBILITY_LOW;
            case 3:
                return MOBILITY_STATIONARY;
            default:
                return 0;
        }
    }

    public static int mobilityFromTransition(ActivityTransitionEvent event) {
        return mobilityFromActivityType(event.getActivityType());
    }

    /** The stored mobility level; 0 (none) while nothing has been stored. */
    public static int getMobilityState(Context context) {
        return getInfo(context, MOBILITY, 0);
    }

    public static int getMobilityOverride() {
        return (int) AwarenessFlags.mobilityOverride();
    }

    /** Stores the override as the mobility level; true when that changed the stored level. */
    public static boolean applyMobilityOverride(Context context, int mobility) {
        if (getInfo(context, MOBILITY, -1) == mobility) {
            return false;
        }
        putInfo(context, MOBILITY, mobility);
        return true;
    }

    /** A radio state broadcast carries its state as the byte extra radio_state. */
    public static boolean isValidIntent(Intent intent) {
        return intent != null && intent.hasExtra("radio_state");
    }

    public static boolean isFeatureEnabled() {
        return AwarenessFlags.isFeatureEnabled();
    }

    public static boolean isSmartOosEnabled() {
        return AwarenessFlags.isSmartOosEnabled();
    }

    public static boolean isSmartPnoEnabled() {
        return AwarenessFlags.isSmartPnoEnabled();
    }
}
