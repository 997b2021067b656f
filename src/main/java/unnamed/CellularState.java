/*
 * Evaluator state used while traffic is on cellular. Entry with a CellularEnterContext saves that
 * context and copies its RSSI-check flag. It then registers a restricted Wi-Fi request once,
 * unblocks all BSSIDs and enables pre-evaluation. Exit undoes each of these and cancels any
 * blocking timer. Events are chosen by enum ordinal: some leave the state, one blocks the last
 * BSSID on a timer, and others may ask the scorer to trigger a new Wi-Fi connection.
 */
package unnamed;

import android.net.wifi.WifiConnectedSessionInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.Optional;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;

final class CellularState implements PendingTask {
    /**
     * Blocklist rounds since entering this state, capped by getWifiBlocklistMaxIterations and
     * reset to 0 on exit.
     */
    private int blockCount;
    /**
     * Pending blocking timer; a new block cancels it first, and exit also cancels it.
     */
    private ScheduledFuture blockTimer;
    final InternetNetworkEvaluator context;
    /**
     * Non-null only while the callback is registered with tcpStatMonitor; it stops a second
     * registration and tells exit what to remove.
     */
    private TelephonyStatsWriter restrictedRequest;
    /**
     * Copied from the entry context and cleared on exit; it gates the RSSI comparison in
     * processEvent.
     */
    private boolean rssiCheckRequired;

    public CellularState(InternetNetworkEvaluator context) {
        this.context = context;
    }

    @Override // unnamed.PendingTask
    public void onEnter() {
        Log.d("INS.InternetNetworkEvaluator", "CellularState onEnter");
        this.context.active = false;
        this.context.cellularBackoffUntil = -1;
        this.context.reset();
    }

    @Override // unnamed.PendingTask
    public void enter(StateContext context2) {
        if (context2 instanceof CellularEnterContext) {
            CellularEnterContext context3 = (CellularEnterContext) context2;
            String valueOf = String.valueOf(context3);
            Log.d("INS.InternetNetworkEvaluator", "CellularState onEnter with context: ".concat(valueOf));
            // Saved for the time this state is active; exit sets it back to Optional.empty().
            this.context.lastRecoveryResult = java.util.Optional.of(context3);
            this.rssiCheckRequired = context3.isRssiCheckRequired;
            if (this.restrictedRequest != null) {
                Log.d("INS.InternetNetworkEvaluator", "requestRestrictedWifiNetwork: already requested");
            } else {
                Log.d("INS.InternetNetworkEvaluator", "requestRestrictedWifiNetwork");
                TelephonyStatsWriter nrc = new TelephonyStatsWriter(0);
                this.restrictedRequest = nrc;
                // On failure the field is cleared, so a later entry tries again and exit does not
                // try to remove a callback that was never added.
                if (!this.context.tcpStatMonitor.addCallback(this.context.scheduler, nrc)) {
                    Log.w("INS.InternetNetworkEvaluator", "Failed to request restricted Wifi network");
                    this.restrictedRequest = null;
                }
            }
            this.context.evaluatorConfig.unblockAllBssids2();
            // Pre-evaluation stays on only while in this state; exit turns it off.
            this.context.evaluatorConfig.setPreEvaluationEnabledAsync(true);
        }
        // Runs for any context type, so the evaluator reset happens even when no
        // CellularEnterContext was given.
        onEnter();
    }

    @Override // unnamed.PendingTask
    public void exit(PendingTask nextState) {
        Log.d("INS.InternetNetworkEvaluator", "CellularState onExit");
        this.context.lastRecoveryResult = java.util.Optional.empty();
        this.blockCount = 0;
        ScheduledFuture scheduledFuture = this.blockTimer;
        if (scheduledFuture != null) {
            // cancel(false) does not interrupt a task that is already running; only a pending run
            // is dropped.
            scheduledFuture.cancel(false);
            this.blockTimer = null;
        }
        if (this.restrictedRequest != null) {
            Log.d("INS.InternetNetworkEvaluator", "unregisterWifiNetworkCallback");
            NetworkManagerApi networkManagerApi = this.context.tcpStatMonitor;
            TelephonyStatsWriter nrc = this.restrictedRequest;
            nrc.getClass();
            if (!networkManagerApi.removeCallback(nrc)) {
                Log.w("INS.InternetNetworkEvaluator", "Failed to release restricted Wifi network");
            }
            this.restrictedRequest = null;
        }
        // -1 marks the cellular level as unset, which disables the hysteresis comparison in
        // processEvent.
        this.context.lastCellularLevel = -1;
        this.rssiCheckRequired = false;
        this.context.evaluatorConfig.setPreEvaluationEnabledAsync(false);
    }

    @Override // unnamed.PendingTask
    public StateTransition processEvent(CellularQualityChanged event) {
        String valueOf = String.valueOf(event);
        Log.d("INS.InternetNetworkEvaluator", "CellularState processEvent: ".concat(valueOf));
        int ordinal = event.ordinal();
        // Ordinals 1 and 2 leave this state. The evaluator returns to monitorState only when the
        // transport is Wi-Fi and a recent determination exists; otherwise evaluateNoTransport
        // chooses.
        if (ordinal == 1 || ordinal == 2) {
            InternetNetworkEvaluator evaluator = this.context;
            if (evaluator.transportType != TransportType2.WIFI || !evaluator.isRecentDetermination()) {
                return this.context.evaluateNoTransport();
            }
            InternetNetworkEvaluator evaluator2 = this.context;
            return new StateTransition(evaluator2.monitorState, null);
        } else if (ordinal != 4 && ordinal != 14) {
            if (ordinal == 15) {
                InternetNetworkEvaluator evaluator3 = this.context;
                WifiConnectionScorerImpl config = evaluator3.evaluatorConfig;
                if (!config.isWifiPreferred()) {
                    // Once the round limit is reached, nothing is blocked and no timer is started
                    // until exit resets the count.
                    if (this.blockCount < (int) NumericFlags.instance.getFlags().getWifiBlocklistMaxIterations()) {
                        this.blockCount++;
                        ScheduledFuture scheduledFuture = this.blockTimer;
                        // Any older timer is cancelled before rescheduling, so at most one
                        // blocking timer is pending.
                        if (scheduledFuture != null) {
                            scheduledFuture.cancel(false);
                            this.blockTimer = null;
                        }
                        NumericFlags config2 = NumericFlags.instance;
                        ImmutableList durations = ImmutableList.copyOf(config2.getFlags().getWifiBlocklistDurationSeconds().carrierIds);
                        // The round is counted even when no timer can start, so an empty list
                        // still uses up iterations.
                        if (durations.isEmpty()) {
                            Log.e("INS.InternetNetworkEvaluator", "wifiBlocklistDurationSeconds is empty, cannot start blocking timer.");
                        } else {
                            int i = evaluator3.lastWifiLevel;
                            // lastWifiLevel of -1 skips the BSSID block, but the timer below still
                            // starts.
                            if (i != -1) {
                                Log.d("INS.InternetNetworkEvaluator", ProtoEnums.prefixedInt(i, "Blocking BSSID for last stopped session: "));
                                int i2 = evaluator3.lastWifiLevel;
                                if (FeatureFlags.isBlockBssidSupported()) {
                                    Log.d("INS.InsWifiConnectionScorerImpl", ProtoEnums.prefixedInt(i2, "blockBssid: "));
                                    Optional<WifiManager.ScoreUpdateObserver> scoreUpdateObserver = config.scoreUpdateObserver;
                                    ScoreUpdateConsumer scoreUpdateConsumer = new ScoreUpdateConsumer(i2, 0);
                                    // With no observer present the block call is skipped without a
                                    // log, and the timer still runs.
                                    if (true == scoreUpdateObserver.isPresent()) {
                                        ((WifiManager.ScoreUpdateObserver) scoreUpdateObserver.get()).blocklistCurrentBssid(scoreUpdateConsumer.argument);
                                    }
                                } else {
                                    Log.e("INS.InsWifiConnectionScorerImpl", "blockBssid not supported");
                                }
                            }
                            // Later iterations use later durations; the last one repeats.
                            int duration = (Integer) durations.get(Math.min(this.blockCount - 1, durations.size() - 1));
                            // Example with durations [60, 300]: round 1 waits 60 s, round 2 waits
                            // 300 s, and round 3 uses index min(2, 1) = 1, so 300 s again.
                            Log.d("INS.InternetNetworkEvaluator", ProtoEnums.wrapInt(duration, "Starting blocking timer for ", " seconds"));
                            // The future is kept so the next round or exit can cancel it.
                            this.blockTimer = this.context.scheduler.schedule(new TaskRunnable2(this, 18), (long) duration, TimeUnit.SECONDS);
                        }
                    } else {
                        Log.d("INS.InternetNetworkEvaluator", "Max iterations reached, falling back to passive mode");
                    }
                }
            }
        } else {
            InternetNetworkEvaluator evaluator4 = this.context;
            WifiConnectionScorerImpl config4 = evaluator4.evaluatorConfig;
            // Ordinals 4 and 14 act only when Wi-Fi is not preferred, a last Wi-Fi sample exists
            // and pre-evaluation is active for that sample.
            if (!config4.isWifiPreferred() && evaluator4.lastWifiSample.isPresent() && WifiScorerApis.isPreEvaluationActive((WifiConnectedSessionInfo) evaluator4.lastWifiSample.get())) {
                // With the RSSI check required, the state stays put unless Wi-Fi is suspected and
                // the Wi-Fi RSSI is nonzero. If lastCellularLevel is set, the RSSI must
                // also exceed lastCellularLevel plus the configured window.
                if (this.rssiCheckRequired) {
                    if (!evaluator4.wifiSuspected || evaluator4.wifiQuality.rssi == 0) {
                        return new StateTransition(this, null);
                    }
                    int lastCellularLevel = evaluator4.lastCellularLevel;
                    // Example: with lastCellularLevel -70 and hysteresis 5, an RSSI of -65 keeps
                    // the state and -64 goes on to notify.
                    if (lastCellularLevel != -1 && evaluator4.wifiQuality.rssi <= lastCellularLevel + ((int) NumericFlags.instance.getFlags().getWifiRssiSwitchingHysteresisDbm())) {
                        return new StateTransition(this, null);
                    }
                }
                Log.d("INS.InternetNetworkEvaluator", "Notify usability false to trigger new wifi connection");
                // Runs asynchronously on the scorer's executor; this state is still returned
                // below.
                config4.executor.execute(new TaskRunnable2(config4, 6));
            }
        }
        // Every other ordinal, and every path through 4, 14 and 15, stays in this state.
        return new StateTransition(this, null);
    }
}
