/*
 * Decides whether an insight feature is available and answers with a FlagsConfig message. A
 * feature is available only when the fallback flag is on or the TelephonyManager check finds no
 * restriction, its ordinal is 1, and connectivity insights are enabled. Both results set enabled_
 * and raise bit 1 of count_. The negative result also carries threshold_, taken from
 * ErrorLogger.toNumber(3), and raises bit 2.
 */
package unnamed;

import android.telephony.TelephonyManager;

public final class InsightFeatureCheckerImpl {
    private static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/featureavailability/InsightFeatureCheckerImpl");
    private final TelephonyManager telephonyManager;

    public InsightFeatureCheckerImpl(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public FlagsConfig isFeatureAvailable(InsightFeature feature) {
        boolean enabled;
        // Short-circuits: when the fallback flag is on, the TelephonyManager restriction check is
        // never called.
        if (RecoveryFlagsProvider.isFallbackEnabled() || !ErrorLogger.isRestricted(this.telephonyManager)) {
            // Ordinal 1 is the only feature that can be reported as available; every other ordinal
            // falls to false.
            if (feature.ordinal() == 1 && ConnectivityHealthAccessor.isConnectivityInsightsEnabled()) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        if (enabled) {
            ((LogRecord)((LogRecord)LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/featureavailability/InsightFeatureCheckerImpl", "isFeatureAvailable", 36, "InsightFeatureCheckerImpl.java")).log("Feature %s is available", feature);
            MessageBuilder builder = FlagsConfig.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite runs only when the builder's message is not mutable, so the direct field
            // writes below never touch an immutable message.
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            FlagsConfig relayConfig = (FlagsConfig)builder.message;
            // Bit 1 is raised together with enabled_, so count_ is 1 in this result.
            relayConfig.count_ |= 1;
            relayConfig.enabled_ = true;
            return (FlagsConfig)builder.build();
        } else {
            ((LogRecord)((LogRecord)LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/featureavailability/InsightFeatureCheckerImpl", "isFeatureAvailable", 28, "InsightFeatureCheckerImpl.java")).log("Feature %s is not enabled", feature);
            MessageBuilder builder = FlagsConfig.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            FlagsConfig relayConfig = (FlagsConfig)builder.message;
            relayConfig.count_ |= 1;
            relayConfig.enabled_ = false;
            // The check is repeated before each new group of field writes on the same builder.
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            FlagsConfig relayConfig2 = (FlagsConfig)builder.message;
            relayConfig2.threshold_ = ErrorLogger.toNumber(3);
            // Bit 2 is raised together with threshold_, so count_ ends at 3 here (bits 1 and 2).
            relayConfig2.count_ |= 2;
            return (FlagsConfig)builder.build();
        }
    }
}
