/*
 * Receives call-state changes and, only while the call-state trigger flags allow it, posts the new
 * state to the trigger's scheduledExecutor as a task of kind 15.
 */
package unnamed;

import android.telephony.TelephonyCallback;

final class CallStateTelephonyCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    private final RelayMetricsTrigger trigger;

    public CallStateTelephonyCallback(RelayMetricsTrigger relayMetricsTrigger) {
        this.trigger = relayMetricsTrigger;
    }

    @Override
    public final void onCallStateChanged(int state) {
        if (!FeatureFlags6.callStateTriggerDisabled()) {
            RelayMetricsTrigger relayMetricsTrigger = this.trigger;
            // The flags are checked again because they may have changed since this callback was
            // registered in start.
            if (FeatureFlags6.callStateTriggerEnabled() && !FeatureFlags6.callStateTriggerDisabled()) {
                relayMetricsTrigger.scheduledExecutor.execute(new SwitchedTaskRunnable(relayMetricsTrigger, state, 15));
            }
        }
    }
}
