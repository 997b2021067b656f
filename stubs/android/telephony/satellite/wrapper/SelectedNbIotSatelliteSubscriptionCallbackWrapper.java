/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** Callback of the satellite service wrapper. */
public interface SelectedNbIotSatelliteSubscriptionCallbackWrapper {
    void onSelectedNbIotSatelliteSubscriptionChanged(int selectedSubId);
}
