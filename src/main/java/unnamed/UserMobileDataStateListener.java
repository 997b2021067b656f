/*
 * Forwards each change to the user's mobile data setting to the service handler, where
 * MobileDataStateLogger logs the new value; the listener does no other work.
 */
package unnamed;

import android.telephony.PhoneStateListener;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

public final class UserMobileDataStateListener extends PhoneStateListener {
    final CbrsNetworkManagerService service;

    public UserMobileDataStateListener(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override
    public final void onUserMobileDataStateChanged(boolean z) {
        this.service.handler.post(new MobileDataStateLogger(z));
    }
}
