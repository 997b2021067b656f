/*
 * Forwards telephony callbacks from a TelephonyCallback to a PhoneStateListener and a
 * SubscriptionStateMachine. Most callbacks pass on only when their public enable flag is set.
 * Those flags start false and this class never sets them, so nothing gated is forwarded until
 * outside code turns a flag on. Service state changes are always forwarded, signal strengths go to
 * the device's wfcDiscovery optimizer, and data-enabled changes become a message to the device
 * rather than a listener call.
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

public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.CallAttributesListener, TelephonyCallback.CallDisconnectCauseListener, TelephonyCallback.ImsCallDisconnectCauseListener, TelephonyCallback.PreciseCallStateListener, TelephonyCallback.PreciseDataConnectionStateListener, TelephonyCallback.ServiceStateListener, TelephonyCallback.RadioPowerStateListener, TelephonyCallback.SrvccStateListener, TelephonyCallback.DataEnabledListener, TelephonyCallback.SignalStrengthsListener {
    /**
     * Each flag gates exactly one callback below; a false flag silently drops that event.
     */
    public boolean callAttributesEnabled;
    public boolean callDisconnectCauseEnabled;
    public boolean dataEnabledEnabled;
    public boolean imsCallDisconnectCauseEnabled;
    public boolean preciseCallStateEnabled;
    public boolean preciseDataConnectionStateEnabled;
    public boolean radioPowerStateEnabled;
    public boolean srvccStateEnabled;
    /**
     * Receives data-enabled messages and supplies the optimizer that signal strength updates go
     * to.
     */
    final SubscriptionStateMachine device;
    /**
     * Target of every forwarded call except data-enabled and signal strength changes.
     */
    private final PhoneStateListener phoneStateListener;

    public TelephonyCallbackAdapter(SubscriptionStateMachine device, PhoneStateListener phoneStateListener) {
        super();
        this.device = device;
        this.phoneStateListener = phoneStateListener;
    }

    @Override
    public final void onCallAttributesChanged(CallAttributes attributes) {
        if (this.callAttributesEnabled) {
            this.phoneStateListener.onCallAttributesChanged(attributes);
        }

    }

    @Override
    public final void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
        if (this.callDisconnectCauseEnabled) {
            this.phoneStateListener.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause);
        }

    }

    @Override
    public final void onDataEnabledChanged(boolean enabled, int reason) {
        if (this.dataEnabledEnabled) {

            // The enabled value and reason are wrapped in one event and sent as a
            // DATA_ENABLED_CHANGED message; the string names the source callback for the message.
            this.device.sendMessage("onDataEnabledChanged", ConnectivityEventType.DATA_ENABLED_CHANGED, new DataEnabledChangedEvent(enabled, reason));
        }

    }

    @Override
    public final void onImsCallDisconnectCauseChanged(ImsReasonInfo reasonInfo) {
        if (this.imsCallDisconnectCauseEnabled) {
            this.phoneStateListener.onImsCallDisconnectCauseChanged(reasonInfo);
        }

    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {
        if (this.preciseCallStateEnabled) {
            this.phoneStateListener.onPreciseCallStateChanged(state);
        }

    }

    @Override
    public final void onPreciseDataConnectionStateChanged(PreciseDataConnectionState state) {
        if (this.preciseDataConnectionStateEnabled) {
            this.phoneStateListener.onPreciseDataConnectionStateChanged(state);
        }

    }

    @Override
    public final void onRadioPowerStateChanged(int powerState) {
        if (this.radioPowerStateEnabled) {
            this.phoneStateListener.onRadioPowerStateChanged(powerState);
        }

    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        // No flag guards this path, so every service state change reaches the listener.
        this.phoneStateListener.onServiceStateChanged(serviceState);
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // The field is read on each call, so an optimizer assigned later is picked up; while it is
        // null the update is dropped.
        WfcDiscoveryOptimizer optimizer = this.device.wfcDiscovery;
        if (optimizer != null) {
            optimizer.onSignalStrengthChanged(signalStrength);
        }

    }

    @Override
    public final void onSrvccStateChanged(int srvccState) {
        // Like the other gated callbacks, the state code is passed through unchanged.
        if (this.srvccStateEnabled) {
            this.phoneStateListener.onSrvccStateChanged(srvccState);
        }

    }

}
