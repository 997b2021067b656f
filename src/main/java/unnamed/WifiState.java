/*
 * Two evaluator states in one class, chosen by mode. Mode 0 acts as the idle state and leaves only
 * on DEFAULT_NETWORK_SWITCHED. Any other mode evaluates Wi-Fi: it first passes each event to the
 * evaluator (or resets it when cellular cannot be validated), then maps the event to a transition.
 * Switch decisions for bad internet and data stall go through evaluate, which may first check
 * recent TCP samples.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Iterator;

final class WifiState implements PendingTask {
    final InternetNetworkEvaluator context;
    /**
     * 0 selects idle behaviour and any other value selects evaluating behaviour.
     */
    private final int mode;

    public WifiState(InternetNetworkEvaluator context2, int mode2) {
        this.mode = mode2;
        this.context = context2;
    }

    @Override // unnamed.PendingTask
    public void onEnter() {
        // Both modes run the same three reset steps in the same order; only the log line differs.
        int i = this.mode;
        String str = "INS.InternetNetworkEvaluator";
        if (i != 0) {
            Log.d(str, "EvaluatingWifiState onEnter");
            this.context.active = false;
            this.context.reset();
            this.context.evaluatorConfig.resetScorerState();
            return;
        }
        Log.d(str, "IdleState onEnter");
        this.context.active = false;
        this.context.reset();
        this.context.evaluatorConfig.resetScorerState();
    }

    @Override // unnamed.PendingTask
    public void enter(StateContext context2) {
        // Both branches make the same call, so mode has no effect on entry.
        int i = this.mode;
        if (i != 0) {
            TelephonyStatsWriter.flushPendingTask(this);
            return;
        }
        TelephonyStatsWriter.flushPendingTask(this);
    }

    @Override // unnamed.PendingTask
    public void exit(PendingTask nextState) {
    }

    @Override // unnamed.PendingTask
    public StateTransition processEvent(CellularQualityChanged event) {
        int i = this.mode;
        if (i != 0) {
            String s = "INS.InternetNetworkEvaluator";
            String valueOf = String.valueOf(event);
            Log.d(s, "EvaluatingWifiState processEvent: ".concat(valueOf));
            // The event is forwarded only when cellular can be validated; otherwise the evaluator
            // is reset. The switch below runs either way.
            if (this.context.canValidateCellular()) {
                InternetNetworkEvaluator evaluator = this.context;
                evaluator.onSystemEvent(event);
            } else {
                this.context.reset();
            }
            switch (event) {
                case DEFAULT_NETWORK_SWITCHED:
                case DEFAULT_NETWORK_LOST:
                    return this.context.evaluateNoTransport();
                case WIFI_QUALITY_CHANGED:
                    InternetNetworkEvaluator evaluator2 = this.context;
                    // Bad Wi-Fi goes to switchState with reason AOSP_SCORER without checking
                    // cellular first.
                    if (evaluator2.isWifiBad()) {
                        return new StateTransition(evaluator2.switchState, new SwitchingContext(SwitchReason.AOSP_SCORER));
                    }
                    // Cellular validation starts only when validation is possible, insufficient
                    // bandwidth was detected and isInsufficientBandwidth still holds; otherwise
                    // the state stays.
                    return (evaluator2.canValidateCellular() && evaluator2.insufficientBandwidthDetected && evaluator2.isInsufficientBandwidth()) ? evaluator2.evaluateCellularValidation() : new StateTransition(this, null);
                case CELLULAR_QUALITY_CHANGED:
                    InternetNetworkEvaluator evaluator3 = this.context;
                    // Bad internet is checked before data stall, so when both flags are set the
                    // reason is BAD_INTERNET_SCORING.
                    if (evaluator3.badInternetSuspected) {
                        return evaluate(SwitchReason.BAD_INTERNET_SCORING);
                    }
                    if (evaluator3.dataStallDetected) {
                        return evaluate(SwitchReason.DATA_STALL);
                    }
                    return new StateTransition(this, null);
                case SCORER_BREACHED:
                    return evaluate(SwitchReason.BAD_INTERNET_SCORING);
                case DATA_STALL_DETECTED:
                    return evaluate(SwitchReason.DATA_STALL);
                case INSUFFICIENT_BANDWIDTH_APPS_CHANGED:
                    InternetNetworkEvaluator evaluator4 = this.context;
                    return (evaluator4.canValidateCellular() && evaluator4.insufficientBandwidthDetected && evaluator4.isInsufficientBandwidth()) ? evaluator4.evaluateCellularValidation() : new StateTransition(this, null);
                default:
                    return new StateTransition(this, null);
            }
        } else {
            String telemetry = "INS.InternetNetworkEvaluator";
            String valueOf2 = String.valueOf(event);
            Log.d(telemetry, "IdleState processEvent: ".concat(valueOf2));
            return event == CellularQualityChanged.DEFAULT_NETWORK_SWITCHED ? this.context.evaluateNoTransport() : new StateTransition(this, null);
        }
    }

    /**
     * Stays put when cellular is not acceptable. When Wi-Fi is acceptable or verification is
     * turned off by flag, the switch request goes out at once. Otherwise one recent sample with
     * high delayed sockets confirms the request; without one, control moves to
     * cellularSwitchState.
     */
    private StateTransition evaluate(SwitchReason reason) {
        if (!this.context.isCellularAcceptable()) {
            return new StateTransition(this, null);
        }
        // Built up front but used only by the final transition to cellularSwitchState.
        SwitchingContext context2 = new SwitchingContext(reason);
        if (this.context.isWifiAcceptable() || !NumericFlags.instance.getFlags().getEnableVerifyingCurrentNetwork()) {
            return this.context.evaluateSwitchRequest(reason, false);
        }
        InternetEvaluationScorer statsTracker = this.context.statsTracker;
        // The window is the smaller of the two flag values. For example, with 30000 and 10000 the
        // cutoff is now minus 10000 ms: a sample from 5000 ms ago counts, one from 15000 ms ago
        // does not, and one exactly at the cutoff counts.
        long nowMillis = SystemClock.elapsedRealtime() - Math.min(NumericFlags.getLongValueSix(), NumericFlags.getLongValueOne());
        Iterator iterator = statsTracker.events.iterator();
        while (iterator.hasNext()) {
            StatsSample eventRecord = (StatsSample) iterator.next();
            // The first matching sample ends the scan; order in events does not matter.
            if (eventRecord.timestamp >= nowMillis && eventRecord.highDelayedSocketsRecentlyReceived) {
                return this.context.evaluateSwitchRequest(reason, false);
            }
        }
        // No recent valid record: move to the cellular switch state.
        InternetNetworkEvaluator evaluator = this.context;
        return new StateTransition(evaluator.cellularSwitchState, context2);
    }
}
