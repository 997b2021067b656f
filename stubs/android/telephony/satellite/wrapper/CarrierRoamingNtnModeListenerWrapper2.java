/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** Callback of the satellite service wrapper. */
public interface CarrierRoamingNtnModeListenerWrapper2 {
    void onCarrierRoamingNtnModeChanged(boolean active);
    void onCarrierRoamingNtnEligibleStateChanged(boolean eligible);
}
