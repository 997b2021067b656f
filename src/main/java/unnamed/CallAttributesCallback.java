/*
 * Listens for call-state reports on one subscription and records whether any reported call state
 * passes the predicate as that subscription's entry in the tracker's shared vowifiStatusBySub map.
 * It then asks the tracker to recompute the overall status, but only when the value changed.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.util.Log;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.Map;

final class CallAttributesCallback extends TelephonyCallback implements TelephonyCallback.CallAttributesListener {
    final CallStatusTracker tracker;
    private final int subId;

    public CallAttributesCallback(CallStatusTracker tracker, int subId) {
        this.tracker = tracker;
        this.subId = subId;
    }

    @Override
    public final void onCallStatesChanged(List callStates) {
        boolean vowifiCallActive = Collection$_EL.stream(callStates).anyMatch(new ConditionPredicate(1));
        CallStatusTracker tracker = this.tracker;
        Map statusBySub = tracker.vowifiStatusBySub;
        CallActiveState existingState = (CallActiveState) statusBySub.get(Integer.valueOf(this.subId));
        // With no stored entry yet, the first report is always stored, even when false. Repeating
        // an unchanged value returns early, so the tracker neither logs nor recomputes.
        if (existingState != null && existingState.vowifiCallActive == vowifiCallActive) {
            return;
        }
        Log.d("INS.CallStatusTracker", "VoWifi status changed for subId " + this.subId + ": " + vowifiCallActive);
        statusBySub.put(Integer.valueOf(this.subId), new CallActiveState(vowifiCallActive));
        tracker.updateCallStatus();
    }
}
