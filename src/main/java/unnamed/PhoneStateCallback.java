/*
 * Relays mobile data on and off changes to the service's handler, where a posted task logs the new
 * value.
 */
package unnamed;

import android.telephony.PhoneStateListener;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

public final class PhoneStateCallback extends PhoneStateListener {
    final CbrsNetworkManagerService service;

    public PhoneStateCallback(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onUserMobileDataStateChanged(boolean enabled) {
        this.service.handler.post(new MobileDataChangeTask(enabled));
    }
}
