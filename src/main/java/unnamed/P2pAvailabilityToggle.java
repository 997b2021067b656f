/*
 * Consumer applied to an optional peer-to-peer availability notifier. It logs the requested
 * setting, then enables or disables the notifier it receives according to the flag fixed at
 * construction.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class P2pAvailabilityToggle implements Consumer {

    public P2pAvailabilityToggle(boolean enableNotifications) {
        this.enabled = enableNotifications;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a P2pAvailabilityNotifier; any other type fails with
        // ClassCastException before anything is logged.
        P2pAvailabilityNotifier notifier = (P2pAvailabilityNotifier) object;
        LogBuilder loggerBuilder = (LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSatelliteP2PAvailabilityNotifications", 210, "PhoneSatellitePhenotypeInterfaceImpl.java");
        boolean enabled = this.enabled;
        loggerBuilder.log("toggleSatelliteP2PAvailabilityNotifications [enableNotifications=%b]", enabled);
        if (enabled) {
            notifier.enable();
        } else {
            notifier.disable();
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Composition comes from the desugared default: this toggle runs first, then the given
        // consumer.
        return Consumer$_CC.$default$andThen(this, consumer);
    }


    public final boolean enabled;
}
