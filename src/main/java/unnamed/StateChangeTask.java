package unnamed;

import android.telecom.Call;

/**
 * A tracked call's state change, handled on the OTT plugin's executor (kind 7): when the call
 * becomes active it is marked as having been active, its answer time is set the first time, and for
 * an OTT call the plugin's active interval opens if none is open. handleCallRemoved and fillMetrics
 * close and fold that interval. Untracked calls and other states change nothing.
 */
final class StateChangeTask implements Runnable {
    private final OttMetricsCallStateCallback callback;
    private final Call call;
    private final int state;

    /** The int only tells this constructor apart (the only caller passes 7). */
    StateChangeTask(OttMetricsCallStateCallback callback, Call call, int state, int kind) {
        this.callback = callback;
        this.call = call;
        this.state = state;
    }

    @Override
    public final void run() {
        if (this.state != Call.STATE_ACTIVE) {
            return;
        }
        OttCallMetricsPlugin plugin = this.callback.host;
        String callId = plugin.findCallId(this.call, this.call.getDetails());
        SessionSnapshot snapshot = callId == null ? null : (SessionSnapshot) plugin.callStates.get(callId);
        if (snapshot == null) {
            return;
        }
        long now = plugin.nowMillis();
        snapshot.wasActive = true;
        if (snapshot.answerTimeMillis == 0) {
            snapshot.answerTimeMillis = now;
        }
        if (snapshot.isOtt && plugin.activeSinceMillis == 0) {
            plugin.activeSinceMillis = now;
        }
    }
}
