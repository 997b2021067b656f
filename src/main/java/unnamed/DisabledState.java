/*
 * Evaluator state used while the feature is off. On entry it clears the scorer state, resets the
 * evaluator, unregisters the Wi-Fi throughput callback and cancels TCP stats requests. It stays
 * put until the setting changes to enabled.
 */
package unnamed;

import android.util.Log;

final class DisabledState implements PendingTask {
    final InternetNetworkEvaluator context;

    public DisabledState(InternetNetworkEvaluator context2) {
        this.context = context2;
    }

    @Override // unnamed.PendingTask
    public void onEnter() {
        Log.d("INS.InternetNetworkEvaluator", "DisabledState onEnter");
        this.context.active = false;
        this.context.evaluatorConfig.resetScorerState();
        this.context.reset();
        this.context.unregisterThroughputCallback(TransportType2.WIFI);
        this.context.cancelTcpStatsRequest();
    }

    @Override // unnamed.PendingTask
    public void enter(StateContext context2) {
        // The context is ignored; entry is handed to TelephonyStatsWriter.flushPendingTask along
        // with this state.
        TelephonyStatsWriter.flushPendingTask(this);
    }

    @Override // unnamed.PendingTask
    public void exit(PendingTask nextState) {
    }

    /**
     * Leaves only on INS_SETTING_CHANGED while pendingCheck.insEnabled is true. Every other event
     * keeps this state.
     */
    @Override // unnamed.PendingTask
    public StateTransition processEvent(CellularQualityChanged event) {
        String valueOf = String.valueOf(event);
        Log.d("INS.InternetNetworkEvaluator", "DisabledState processEvent: ".concat(valueOf));
        if (event != CellularQualityChanged.INS_SETTING_CHANGED) {
            return new StateTransition(this, null);
        }
        InternetNetworkEvaluator evaluator = this.context;
        if (!evaluator.pendingCheck.insEnabled) {
            return new StateTransition(this, null);
        }
        // Once enabled, evaluateNoTransport picks the next state.
        return this.context.evaluateNoTransport();
    }
}
