/*
 * Logs each change of the selected NB-IoT satellite subscription id and then triggers a refresh.
 * The refresh runs through the EnablementStateSource that the owner's registry returns.
 */
package unnamed;

import android.telephony.satellite.wrapper.SelectedNbIotSatelliteSubscriptionCallbackWrapper;

public final class NbIotSubscriptionCallback implements SelectedNbIotSatelliteSubscriptionCallbackWrapper {
    final SelectedNbIotSubscriptionChangeReceiver owner;

    public NbIotSubscriptionCallback(SelectedNbIotSubscriptionChangeReceiver selectedNbIotSubscriptionChangeReceiver) {
        this.owner = selectedNbIotSubscriptionChangeReceiver;
    }

    public final void onSelectedNbIotSatelliteSubscriptionChanged(int i) {
        ((kkm) ((kkm) SelectedNbIotSubscriptionChangeReceiver.LOGGER.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver", "onSelectedNbIotSatelliteSubscriptionChanged", 42, "SelectedNbIotSatelliteSubscriptionChangeReceiver.java")).t("onSelectedNbIotSatelliteSubscriptionChanged: subId=%d", i);
        // The subscription id is not passed on: getRegionTags is called with no arguments. Its
        // result goes to Checks.logOnFailure with an update-failed message, so a failed refresh
        // reaches no caller.
        Checks.logOnFailure(((EnablementStateSource) this.owner.subscriptionListenerRegistry.get()).getRegionTags(), "onSelectedNbIotSatelliteSubscriptionChanged: Update failed.");
    }
}
