/*
 * Passive location callback tied to a PassiveLocationRecoveryManager. When a fix arrives, it logs,
 * asks the manager's state sink to re-run the supported check, and then has the manager unregister
 * this listener, so each registration triggers at most one refresh.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

public final class PassiveLocationListener implements LocationListener {
    public final PassiveLocationRecoveryManager recoveryManager;

    public PassiveLocationListener(PassiveLocationRecoveryManager passiveLocationRecoveryManager) {
        this.recoveryManager = passiveLocationRecoveryManager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Null check: a null location throws NullPointerException before anything is logged or
        // requested.
        location.getClass();
        ((LogRecord) PassiveLocationRecoveryManager.logger.atInfo()
                .withLogSite("com/google/android/apps/scone/satellite/common/enablement/PassiveLocationRecoveryManager", "startRecovery$lambda$0",
                        63, "PassiveLocationRecoveryManager.kt")).log("Passive location fix detected. Triggering state update.");
        PassiveLocationRecoveryManager passiveLocationRecoveryManager = this.recoveryManager;
        // The result of requestIsSupported goes to Checks.logOnFailure, so a failed refresh is
        // logged with this message instead of being thrown here.
        Checks.logOnFailure(((SatelliteSupportedHelper) passiveLocationRecoveryManager.stateSink.get()).requestIsSupported(), "Passive location recovery failed.");
        // Unregistering right after the first fix clears the manager's listener field, so a later
        // startRecovery can register again, subject to its 30-second limit.
        passiveLocationRecoveryManager.stopRecovery();
    }
}
