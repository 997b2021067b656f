/*
 * Maps each display-info change to a coarse network class held in ServiceStateMonitor.networkType,
 * and notifies the owner's listener only when that class changes.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

final class TelephonyCallbackImpl
extends TelephonyCallback
implements TelephonyCallback.DisplayInfoListener {
    final ServiceStateMonitor owner;

    public TelephonyCallbackImpl(ServiceStateMonitor serviceStateMonitor) {
        this.owner = serviceStateMonitor;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        ServiceStateMonitor serviceStateMonitor = this.owner;
        int n2 = serviceStateMonitor.telephonyManager.getDataNetworkType();
        int n4 = 4;
        // NR (20) keeps 4; LTE (13) is split by the override network type
        if (n2 != 20) {
            if (serviceStateMonitor.telephonyManager.getDataNetworkType() == 13) {
                int n5 = telephonyDisplayInfo.getOverrideNetworkType();
                if (n5 != 3 && n5 != 4) {
                    int sdk = BuildVersion.sdkInt;
                    if (n5 != 5) {
                        n4 = 2;
                    } else {
                        n4 = 3;
                    }
                } else {
                    n4 = 3;
                }
            } else {
                n4 = 1;
            }
        }
        // The new class is stored either way; an unchanged class does not trigger onStateChanged.
        if (n4 != serviceStateMonitor.networkType) {
            serviceStateMonitor.listener.onStateChanged();
        }
        serviceStateMonitor.networkType = n4;
    }
}
