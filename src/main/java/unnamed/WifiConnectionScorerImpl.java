/*
 * Serves as the platform's connected Wi-Fi network scorer. Its platform callbacks only queue tasks
 * on the listening executor. scorerState records the current network preference. Once a
 * ScoreUpdateObserver is present, a state change is turned into platform calls: status updates,
 * blocklisting of the current BSSID or unblocking of all of them, and switching pre-evaluation on
 * or off. Those calls are gated by feature flags and by the observer being present. Without an
 * observer, a new state is only stored and connectWifiScorer runs again.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.wifi.WifiConnectedSessionInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class WifiConnectionScorerImpl implements WifiManager.WifiConnectedNetworkScorer {
    public static final int NO_INDEX;
    public final ListeningScheduledExecutorService executor;
    public volatile boolean initialized;
    public final Map blocklist;
    private final WifiManager wifiManager;
    /**
     * When set, a new session that would prefer the alternative network is skipped while
     * pre-evaluation is already active for it.
     */
    public boolean preEvaluating;
    /**
     * Starts at 3. The early return taken when no observer exists also overwrites it.
     */
    public int scorerState;
    /**
     * When this map is empty, updateScorerState still applies the state once, with a null session.
     */
    public final Map sessions;
    /**
     * Empty until an observer arrives. Each call made through it checks isPresent first.
     */
    public Optional scoreUpdateObserver;

    static {
        NO_INDEX = 0;
    }

    /**
     * connectWifiScorer runs last, after the maps and the Optional exist, because the task it may
     * queue receives this instance.
     */
    public WifiConnectionScorerImpl(ListeningScheduledExecutorService executor, WifiManager wifiManager) {
        this.executor = executor;
        this.wifiManager = wifiManager;
        this.blocklist = new ConcurrentHashMap();
        this.scorerState = 3;
        this.sessions = new ConcurrentHashMap();
        this.scoreUpdateObserver = Optional.empty();
        connectWifiScorer(wifiManager);
        Log.d("INS.InsWifiConnectionScorerImpl", "Initialized");
    }

    /**
     * Returns false whenever the flag is off, so callers then treat pre-evaluation as inactive.
     */
    public static final boolean isPreEvaluationActive(WifiConnectedSessionInfo wifiConnectedSessionInfo) {
        if (FeatureFlags.feedMoreDataToExternalScorer()) {
            return WifiScorerApis.isPreEvaluationActive(wifiConnectedSessionInfo);
        }
        return false;
    }

    /**
     * Both flags must be on before a NetworkEventTask holding the WifiManager is queued; otherwise
     * only a log line is written.
     */
    private final void connectWifiScorer(WifiManager wifiManager) {
        if (!TelephonyStatsWriter.hasFeatureFlag4()) {
            Log.d("INS.InsWifiConnectionScorerImpl", "connectWifiScorer: INS network switching is disabled, skipping");
            return;
        }
        if (!FeatureFlags.feedMoreDataToExternalScorer()) {
            Log.d("INS.InsWifiConnectionScorerImpl", "connectWifiScorer: feedMoreDataToExternalScorer is false, skipping");
        } else {
            this.executor.execute(new NetworkEventTask(this, wifiManager, 6));
        }
    }

    public final void setPreEvaluationEnabledAsync(boolean z) {
        this.executor.execute(new DispatchRunnable2(this, z, 16));
    }

    /**
     * The flag is wrapped in a DispatchingConsumer2 and read back from its enabled field. Nothing
     * is sent while no observer is present.
     */
    public final void setPreEvaluationEnabled2(WifiConnectedSessionInfo wifiConnectedSessionInfo, boolean z) {
        if (!FeatureFlags.feedMoreDataToExternalScorer()) {
            Log.e("INS.InsWifiConnectionScorerImpl", "setPreEvaluationEnabled not supported");
            return;
        }
        if (wifiConnectedSessionInfo == null) {
            Log.e("INS.InsWifiConnectionScorerImpl", "setPreEvaluationEnabled: sessionInfo is null, skipping");
            return;
        }
        Log.d("INS.InsWifiConnectionScorerImpl", "setPreEvaluationEnabled(" + z + ")");
        Optional optional = this.scoreUpdateObserver;
        DispatchingConsumer2 dispatchingConsumer2 = new DispatchingConsumer2(z, 4);
        if (optional.isPresent()) {
            WifiScorerApis.setPreEvaluationEnabled((WifiManager.ScoreUpdateObserver) optional.get(), dispatchingConsumer2.enabled);
        }
    }

    public final void unblockAllBssids2() {
        if (!FeatureFlags.feedMoreDataToExternalScorer()) {
            Log.e("INS.InsWifiConnectionScorerImpl", "unblockAllBssids not supported");
            return;
        }
        Log.d("INS.InsWifiConnectionScorerImpl", "unblockAllBssids");
        Optional optional = this.scoreUpdateObserver;
        if (optional.isPresent()) {
            WifiScorerApis.unblockAllBssids((WifiManager.ScoreUpdateObserver) optional.get());
        }
    }

    /**
     * True only in state 1, so the initial state 3 counts as not preferred.
     */
    public final boolean isWifiPreferred() {
        return this.scorerState == 1;
    }

    public final void resetScorerState() {
        this.executor.execute(new TaskRunnable2(this, 11));
    }

    /**
     * Applies the state to each tracked session with isNewSession false. Example: with no sessions
     * and state 2, the alternative branch skips its platform calls because the session is null,
     * and only scorerState becomes 2.
     */
    public final void updateScorerState(int i) {
        Map map = this.sessions;
        if (map.isEmpty()) {
            Log.d("INS.InsWifiConnectionScorerImpl", "updateScorerState: no active sessions");
            handleScorerStateForSession(i, null, false);
            return;
        }
        // ConcurrentHashMap iteration does not fail when sessions change during the loop, but it
        // may or may not see a session added meanwhile.
        for (Object obj : map.values()) {
            handleScorerStateForSession(i, (WifiConnectedSessionInfo) obj, false);
        }
    }

    public final void handleScorerStateForSession(int i, WifiConnectedSessionInfo wifiConnectedSessionInfo, boolean z) {
        // Without an observer, no platform call can be made, so only the new state is kept and
        // connecting is tried again.
        if (this.scoreUpdateObserver.isEmpty()) {
            Log.e("INS.InsWifiConnectionScorerImpl", "handleScorerStateForSession: scoreUpdateObserver is null. newScorerState=".concat(TelephonyStatsWriter.networkPreferenceName(i)));
            this.scorerState = i;
            connectWifiScorer(this.wifiManager);
            return;
        }
        Log.d("INS.InsWifiConnectionScorerImpl", "updateScorerStateForSession: newScorerState=" + TelephonyStatsWriter.networkPreferenceName(i) + ", isNewSession=" + z);
        // State 1 prefers Wi-Fi, state 2 prefers an alternative network
        switch (i - 1) {
            case 0:
                Log.d("INS.InsWifiConnectionScorerImpl", "onEnterWifiPreferred");
                // All BSSIDs are unblocked before the session check, so this happens even for a
                // null session.
                unblockAllBssids2();
                if (wifiConnectedSessionInfo == null) {
                    Log.d("INS.InsWifiConnectionScorerImpl", "onEnterWifiPreferred: sessionInfo is null, skipping");
                    break;
                } else {
                    Optional optional = this.scoreUpdateObserver;
                    // ConsumerDispatcher2 wraps the session, and its target field is read back as
                    // the session whose status is reported as usable.
                    ConsumerDispatcher2 consumerDispatcher2 = new ConsumerDispatcher2(wifiConnectedSessionInfo, 14);
                    if (optional.isPresent()) {
                        WifiManager.ScoreUpdateObserver scoreUpdateObserver = (WifiManager.ScoreUpdateObserver) optional.get();
                        WifiConnectedSessionInfo wifiConnectedSessionInfo2 = (WifiConnectedSessionInfo) consumerDispatcher2.target;
                        int sessionId = wifiConnectedSessionInfo2.getSessionId();
                        Log.d("INS.InsWifiConnectionScorerImpl", "notifyStatusUpdate(" + sessionId + ", true)");
                        scoreUpdateObserver.notifyStatusUpdate(wifiConnectedSessionInfo2.getSessionId(), true);
                    }
                    setPreEvaluationEnabled2(wifiConnectedSessionInfo, false);
                    break;
                }
            case 1:
                if (wifiConnectedSessionInfo != null) {
                    // A new session prefers the alternative network only once pre-evaluation is
                    // active, and not while this instance is already pre-evaluating. Calls from
                    // updateScorerState pass false and always go ahead.
                    if (z && !isPreEvaluationActive(wifiConnectedSessionInfo)) {
                        Log.d("INS.InsWifiConnectionScorerImpl", "handleAlternativeNetworkPreferred: pre-evaluation is not active, skipping");
                        break;
                    } else if (isPreEvaluationActive(wifiConnectedSessionInfo) && this.preEvaluating && z) {
                        Log.d("INS.InsWifiConnectionScorerImpl", "handleAlternativeNetworkPreferred: pre-evaluating, skipping");
                        break;
                    } else {
                        // Pre-evaluation is turned on before the session is reported as not usable
                        // and blocklisted. For session 7 this gives notifyStatusUpdate(7, false)
                        // and then blocklistCurrentBssid(7).
                        setPreEvaluationEnabled2(wifiConnectedSessionInfo, true);
                        int sessionId2 = wifiConnectedSessionInfo.getSessionId();
                        Optional optional2 = this.scoreUpdateObserver;
                        ScoreUpdateConsumer scoreUpdateConsumer = new ScoreUpdateConsumer(sessionId2, 1);
                        if (optional2.isPresent()) {
                            Object obj = optional2.get();
                            int i2 = scoreUpdateConsumer.argument;
                            Log.d("INS.InsWifiConnectionScorerImpl", ErrorLogger.surroundInt(i2, "notifyStatusUpdate(", ", false)"));
                            ((WifiManager.ScoreUpdateObserver) obj).notifyStatusUpdate(i2, false);
                            Log.d("INS.InsWifiConnectionScorerImpl", "blocklistCurrentBssid : " + i2);
                            ((WifiManager.ScoreUpdateObserver) obj).blocklistCurrentBssid(i2);
                            break;
                        }
                    }
                }
                break;
            // State 3 unblocks all BSSIDs and turns pre-evaluation off. A null session makes
            // setPreEvaluationEnabled2 log and return.
            case 2:
                unblockAllBssids2();
                setPreEvaluationEnabled2(wifiConnectedSessionInfo, false);
                break;
            // Any state other than 1, 2 or 3 throws a NullPointerException here, and scorerState
            // stays unchanged.
            default:
                throw null;
        }
        // Reached after each handled branch, including the skip paths, so scorerState becomes i
        // even when no platform call was made.
        Log.d("INS.InsWifiConnectionScorerImpl", "scorerState changed: " + TelephonyStatsWriter.networkPreferenceName(this.scorerState) + " -> " + TelephonyStatsWriter.networkPreferenceName(i));
        this.scorerState = i;
    }

    /**
     * Like the other platform callbacks below, this one only queues a task on the executor and
     * returns.
     */
    public final void onL3DataStallSuspected(int i) {
        this.executor.execute(new SwitchedTaskRunnable(this, i, 10));
    }

    @Override
    public final void onSetScoreUpdateObserver(WifiManager.ScoreUpdateObserver scoreUpdateObserver) {
        // The observer goes to the queued task instead of being stored on this thread.
        this.executor.execute(new NetworkEventTask(this, scoreUpdateObserver, 7));
    }

    @Override
    public final void onStart(WifiConnectedSessionInfo wifiConnectedSessionInfo) {
        this.executor.execute(new NetworkEventTask(this, wifiConnectedSessionInfo, 8));
    }

    @Override
    public final void onStop(int i) {
        this.executor.execute(new SwitchedTaskRunnable(this, i, 12));
    }
}
