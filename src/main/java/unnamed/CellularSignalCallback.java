/*
 * Caches one subscription's latest signal strength and service state, and folds them into the
 * monitor's quality while this subscription is the internet subscription. Data-connection events
 * for the default APN on WWAN decide which subscription that is. A connection claims the role and
 * replays the cached state into the quality; a disconnection of the current internet subscription
 * resets the monitor's quality.
 */
package unnamed;

import android.telephony.AccessNetworkConstants;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.util.Log;

final class CellularSignalCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener,
    TelephonyCallback.ServiceStateListener,
    TelephonyCallback.PreciseDataConnectionStateListener {

  private final int subId;
  final CellularNetworkMonitor monitor;
  /**
   * Null until the first event arrives; both cached values are kept even while this subscription
   * is not the internet one, so DATA_CONNECTED can apply them at once.
   */
  private SignalStrength signalStrength;
  private ServiceState serviceState;

  public CellularSignalCallback(CellularNetworkMonitor monitor, int subId) {
    this.monitor = monitor;
    this.subId = subId;
  }

  @Override
  public final void onSignalStrengthsChanged(SignalStrength strength) {
    // The builder starts from the monitor's current quality, so fields other than the signal ones
    // are kept.
    if (subId == monitor.internetSubId) {
      if (NumericFlags.isFlagOne()) {
        Log.d(CellularNetworkMonitor.TAG, "onSignalStrengthsChanged: " + strength);
      }
      CellularQualityBuilder builder = new CellularQualityBuilder(monitor.quality);
      CellularNetworkMonitor.applySignalStrength(strength, builder);
      monitor.notifyQualityChanged(builder.build());
    }
    signalStrength = strength;
  }

  @Override
  public final void onServiceStateChanged(ServiceState state) {
    if (subId == monitor.internetSubId) {
      if (NumericFlags.isFlagOne()) {
        Log.d(CellularNetworkMonitor.TAG, "onServiceStateChanged: " + state);
      }
      CellularQualityBuilder builder = new CellularQualityBuilder(monitor.quality);
      CellularNetworkMonitor.applyServiceState(state, builder);
      monitor.notifyQualityChanged(builder.build());
    }
    serviceState = state;
  }

  @Override
  public final void onPreciseDataConnectionStateChanged(PreciseDataConnectionState state) {
    // Events on any transport other than WWAN are ignored.
    if (state.getTransportType() != AccessNetworkConstants.TRANSPORT_TYPE_WWAN) {
      return;
    }
    ApnSetting apnSetting = state.getApnSetting();
    // Only connections whose APN type bitmask includes TYPE_DEFAULT count; a connection for other
    // APN types alone returns here.
    if (apnSetting == null || (apnSetting.getApnTypeBitmask() & ApnSetting.TYPE_DEFAULT) == 0) {
      return;
    }
    switch (state.getState()) {
      case TelephonyManager.DATA_CONNECTED:
        // internetSubId is set first so that later signal and service events from this callback
        // pass the subId check.
        monitor.updateInternetSubId(subId);
        CellularQualityBuilder builder = new CellularQualityBuilder(monitor.quality);
        builder.setDataNetworkConnected(true);
        builder.setSubId(subId);
        if (serviceState != null) {
          CellularNetworkMonitor.applyServiceState(serviceState, builder);
        }
        if (signalStrength != null) {
          CellularNetworkMonitor.applySignalStrength(signalStrength, builder);
        }
        monitor.notifyQualityChanged(builder.build());
        break;
      case TelephonyManager.DATA_DISCONNECTED:
        // A disconnect on a subscription that is not the internet one leaves the quality alone.
        if (subId == monitor.internetSubId) {
          monitor.resetQuality();
        }
        break;
      // Other data states leave the internet subscription and the quality unchanged.
      default:
        break;
    }
  }
}
