/*
 * Maps each display info change to a coarse networkType in ServiceStateMonitor, calling
 * listener.onStateChanged only when that value changes. The values are 1 for other, 2 for LTE, 3
 * for LTE with an NR override and 4 for an NR data network.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

final class DisplayInfoCallback extends TelephonyCallback
    implements TelephonyCallback.DisplayInfoListener {
  final ServiceStateMonitor monitor;

  public DisplayInfoCallback(ServiceStateMonitor monitor) {
    super();
    this.monitor = monitor;
  }

  @Override
  public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
    int newNetworkType = 1;
    if (monitor.telephonyManager.getDataNetworkType() == 20) {
      newNetworkType = 4;
    } else if (monitor.telephonyManager.getDataNetworkType() == 13) {
      int overrideNetworkType = displayInfo.getOverrideNetworkType();
      // Overrides 3 and 4 are the NR non-standalone types and 5 is NR advanced; e.g. LTE with
      // override 5 gives 3, and LTE with override 0 gives 2.
      if (overrideNetworkType == 3 || overrideNetworkType == 4) {
        newNetworkType = 3;
      } else {
        int sdkInt = BuildVersion.sdkInt;
        if (overrideNetworkType == 5) {
          newNetworkType = 3;
        } else {
          newNetworkType = 2;
        }
      }
    }
    if (newNetworkType != monitor.networkType) {
      monitor.listener.onStateChanged();
    }
    monitor.networkType = newNetworkType;
  }
}
