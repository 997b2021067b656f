/*
 * Listens for changes to the selected NB-IoT satellite subscription. It logs the new subscription
 * id, then fetches region tags from the source held in the helper's registry with a failure logger
 * attached to the result.
 */
package unnamed;

import android.telephony.satellite.wrapper.SelectedNbIotSatelliteSubscriptionCallbackWrapper;

public final class NbIotSubscriptionReceiver implements SelectedNbIotSatelliteSubscriptionCallbackWrapper {
    final SelectedNbIotSubscriptionChangeReceiver helper;

    public NbIotSubscriptionReceiver(SelectedNbIotSubscriptionChangeReceiver selectedNbIotHelper) {
        this.helper = selectedNbIotHelper;
    }

    @Override
    public final void onSelectedNbIotSatelliteSubscriptionChanged(int i) {
        SelectedNbIotSubscriptionChangeReceiver.LOGGER.c().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").j("com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver", "onSelectedNbIotSatelliteSubscriptionChanged", 40, "SelectedNbIotSatelliteSubscriptionChangeReceiver.java").s("onSelectedNbIotSatelliteSubscriptionChanged: subId=%d", i);
        // The subscription id goes no further than the log. get() runs on each change, so whatever
        // the registry holds at that moment is used. That value must be an EnablementStateSource
        // or the cast throws.
        SatelliteFutureProcessor.addFailureLogger(((EnablementStateSource) this.helper.subscriptionListenerRegistry.get()).getRegionTags(), "onSelectedNbIotSatelliteSubscriptionChanged: Update failed.");
    }
}
