/*
 * Finds the SIM slot index of the default data subscription, falling back to the default
 * subscription when no data subscription is set.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import java.util.Optional;

final class SubStackUtil {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil");

    public static Optional<Integer> getDefaultSubStackId() {
        int subId = SubscriptionManager.getDefaultDataSubscriptionId();
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            LogRecord logRecord = logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil", "getDefaultSubStackId", 214, "RelayMetricsCpProtoUtil.java");
            logRecord.log("No default data sub");
            subId = SubscriptionManager.getDefaultSubscriptionId();
        }
        // Returns empty when neither subscription is valid; no slot lookup is attempted.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            ((LogRecord)logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil", "getDefaultSubStackId", 218, "RelayMetricsCpProtoUtil.java")).log("No default sub");
            return Optional.empty();
        }
        int simSlotIndex = SubscriptionManager.getSlotIndex(subId);
        // A valid subscription whose getSlotIndex is -1 also yields empty, so a present result is
        // always a slot index other than -1.
        if (simSlotIndex == -1) {
            LogRecord logRecord = logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil", "getDefaultSubStackId", 224, "RelayMetricsCpProtoUtil.java");
            logRecord.logWithInt("No SIM slot for sub %d", subId);
            return Optional.empty();
        }
        return Optional.of(simSlotIndex);
    }
}
