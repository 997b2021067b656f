/*
 * A Runnable posted to the service's handler that logs the new mobile data setting; it changes no
 * state.
 */
package unnamed;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

public final class MobileDataChangeTask implements Runnable {
    public final boolean enabled;

    public MobileDataChangeTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ((LogApi) ((LogApi) CbrsNetworkManagerService.logger.atInfo().with(LogKeys.TAG, "CbrsNetworkManager"))
                .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                "handleUserMobileDataChange", 478, "CbrsNetworkManagerService.java"))
                .logFormat("mobileDataEnabled : %s", this.enabled);
    }
}
