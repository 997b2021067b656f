/*
 * Decides whether default enable flags apply on this device. It matches the device model index
 * against a fixed table of minimum SDK level and minimum build date, then reads the date from
 * Build.ID. getCelletTelEnableFlag picks between the default-enable flag and the regular flag
 * based on the boolean it is given.
 */
package unnamed;

import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableMap;

public final class RelayMetricsEnablement {

    private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsEnablement");
    /**
     * Accepts a four-character prefix and a dot, then six digits with an optional dot and three
     * digits, then an optional dot, letter and digit. Group 1 holds the date part; for example,
     * AP2A.240605.024 gives 240605.024.
     */
    private static final Pattern buildIdPattern = Pattern.compile(
        "^[A-Z][A-Z0-9][A-Z0-9][A-Z0-9]\\.([0-9]{6}(\\.[0-9]{3})?)(\\.[A-Z][0-9])?$");

    private static final ImmutableCollectionBuilder flagsBuilder = new ImmutableCollectionBuilder();

    public static boolean getCelletTelEnableFlag(boolean useDefaultFlags) {
        if (useDefaultFlags) {
            return FeatureFlags6.INSTANCE.get().isRelayMetricsEnabledDefaultEnable();
        } else {
            return FeatureFlags6.INSTANCE.get().isRelayMetricsEnabled();
        }
    }

    // Minimum SDK level and build date per device model for using the default enable flags
    static {
        flagsBuilder.put(new DeviceModelKey(1), new EnablementRule(34, "240605.024"));
        flagsBuilder.put(new DeviceModelKey(2), new EnablementRule(34, "240605.024"));
        flagsBuilder.put(new DeviceModelKey(3), new EnablementRule(34, "240605.024"));
        flagsBuilder.put(new DeviceModelKey(4), new EnablementRule(34, "240321.001"));
        flagsBuilder.put(new DeviceModelKey(5), new EnablementRule(34, "240321.001"));
        flagsBuilder.put(new DeviceModelKey(6), new EnablementRule(34, "240321.001"));
        flagsBuilder.put(new DeviceModelKey(7), new EnablementRule(34, "240321.001"));
        flagsBuilder.put(new DeviceModelKey(8), new EnablementRule(35, "000000"));
        flagsBuilder.put(new DeviceModelKey(12), new EnablementRule(36, "000000"));
        flagsBuilder.put(new DeviceModelKey(10), new EnablementRule(36, "000000"));
        flagsBuilder.put(new DeviceModelKey(9), new EnablementRule(36, "000000"));
        flagsBuilder.put(new DeviceModelKey(11), new EnablementRule(36, "000000"));
        flagsBuilder.put(new DeviceModelKey(13), new EnablementRule(36, "000000"));
    }
    /**
     * Declared after the static block so that build() runs after every put; placed above it,
     * build() would run before any put.
     */
    private static final ImmutableMap defaultFlags = flagsBuilder.build();
    public static boolean useDefaultEnableFlags() {
        int deviceIndex = WifiScorerUtil.getDeviceType();
        DeviceModelKey key = new DeviceModelKey(deviceIndex);
        ImmutableMap flags = RelayMetricsEnablement.defaultFlags;
        // Returns false for an unknown model index, an SDK level below the rule, an unrecognised
        // build ID, or a date before the rule's minimum.
        if (!flags.containsKey(key)) {
            logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsEnablement", "useDefaultEnableFlags", 101, "RelayMetricsEnablement.java").logWithArg("Unknown device model: %s", Build.DEVICE);
            return false;
        }
        EnablementRule rule = (EnablementRule) flags.get(key);
        if (rule.minSdk > Build.VERSION.SDK_INT) {
            return false;
        }
        String buildId = Build.ID;
        Matcher matcher = buildIdPattern.matcher(buildId);
        if (!matcher.matches()) {
            logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsEnablement", "useDefaultEnableFlags", 113, "RelayMetricsEnablement.java").logWithArg("Unknown build format: %s", buildId);
            return false;
        }
        String datePatch = matcher.group(1);
        if (datePatch == null) {
            return false;
        }
        // Plain string comparison: 240605.024 passes a 240321.001 minimum because 2406 sorts after
        // 2403, while 240605 fails a 240605.024 minimum because a prefix sorts first.
        if (datePatch.compareTo(rule.minDatePatch) < 0) {
            return false;
        }
        logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsEnablement", "useDefaultEnableFlags", 122, "RelayMetricsEnablement.java").log("Using default enable flags");
        return true;
    }
}
