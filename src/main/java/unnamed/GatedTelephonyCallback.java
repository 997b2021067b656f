/*
 * Receives TelephonyCallback events and forwards each to the wrapped PhoneStateListener only while
 * its public flag is set, so a caller turns categories on by writing the fields after
 * construction. Two callbacks take other routes and never reach the listener. Data enabled changes
 * become DATA_ENABLED_CHANGED messages on the state machine. Signal strength changes go to the
 * machine's WFC discovery optimizer when one exists.
 */
package unnamed;

import android.telephony.CallAttributes;
import android.telephony.PhoneStateListener;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.ims.ImsReasonInfo;

/**
 * TelephonyCallback that passes telephony state change events on to the provided
 * PhoneStateListener when the matching flag is set. All flags are off by default; service state
 * changes are always passed on.
 */
public final class GatedTelephonyCallback extends TelephonyCallback
    implements TelephonyCallback.CallAttributesListener,
        TelephonyCallback.CallDisconnectCauseListener,
        TelephonyCallback.ImsCallDisconnectCauseListener,
        TelephonyCallback.PreciseCallStateListener,
        TelephonyCallback.PreciseDataConnectionStateListener,
        TelephonyCallback.ServiceStateListener,
        TelephonyCallback.RadioPowerStateListener,
        TelephonyCallback.SrvccStateListener,
        TelephonyCallback.DataEnabledListener,
        TelephonyCallback.SignalStrengthsListener {
  /**
   * Used only by the data enabled and signal strength callbacks; the other callbacks go through
   * phoneListener.
   */
  final SubscriptionStateMachine callManager;
  private final PhoneStateListener phoneListener;

  /**
   * Each flag gates exactly one callback below; service state and signal strength have no flag.
   */
  public boolean callAttributesEnabled;
  public boolean callDisconnectEnabled;
  public boolean dataEnabledEnabled;
  public boolean imsDisconnectEnabled;
  public boolean preciseCallStateEnabled;
  public boolean preciseDataEnabled;
  public boolean radioPowerEnabled;
  public boolean srvccStateEnabled;

  public GatedTelephonyCallback(
      SubscriptionStateMachine callManager, PhoneStateListener phoneListener) {
    this.callManager = callManager;
    this.phoneListener = phoneListener;
  }

  @Override
  public void onCallAttributesChanged(CallAttributes callAttributes) {
    if (callAttributesEnabled) {
      phoneListener.onCallAttributesChanged(callAttributes);
    }
  }

  @Override
  public void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
    if (callDisconnectEnabled) {
      phoneListener.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause);
    }
  }

  @Override
  public void onDataEnabledChanged(boolean enabled, int reason) {
    // Wraps enabled and reason into a DataEnabledChangedEvent and queues it on the state machine
    // directly, bypassing phoneListener.
    if (dataEnabledEnabled) {
      callManager.sendMessage(
          "onDataEnabledChanged",
          ConnectivityEventType.DATA_ENABLED_CHANGED,
          new DataEnabledChangedEvent(enabled, reason));
    }
  }

  @Override
  public void onImsCallDisconnectCauseChanged(ImsReasonInfo imsReasonInfo) {
    if (imsDisconnectEnabled) {
      phoneListener.onImsCallDisconnectCauseChanged(imsReasonInfo);
    }
  }

  @Override
  public void onPreciseCallStateChanged(PreciseCallState callState) {
    if (preciseCallStateEnabled) {
      phoneListener.onPreciseCallStateChanged(callState);
    }
  }

  @Override
  public void onPreciseDataConnectionStateChanged(PreciseDataConnectionState state) {
    if (preciseDataEnabled) {
      phoneListener.onPreciseDataConnectionStateChanged(state);
    }
  }

  @Override
  public void onRadioPowerStateChanged(int state) {
    if (radioPowerEnabled) {
      phoneListener.onRadioPowerStateChanged(state);
    }
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    phoneListener.onServiceStateChanged(serviceState);
  }

  @Override
  public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    // wfcDiscovery is read at every event, so an optimizer set or cleared later takes effect on
    // the next signal strength change; while it is null the event is dropped.
    WfcDiscoveryOptimizer wfcDiscoveryOptimizer = callManager.wfcDiscovery;
    if (wfcDiscoveryOptimizer != null) {
      wfcDiscoveryOptimizer.onSignalStrengthChanged(signalStrength);
    }
  }

  @Override
  public void onSrvccStateChanged(int state) {
    if (srvccStateEnabled) {
      phoneListener.onSrvccStateChanged(state);
    }
  }
}
