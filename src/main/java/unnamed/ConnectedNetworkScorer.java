/*
 * Holds the state of one connected-network scoring session. onStart stores the session id in
 * networkId, clears scoreUpdated and resets the shared tracker. onStop puts networkId back to -1,
 * meaning no session. The observer that the platform supplies is kept in scoreUpdateObserver.
 */
package unnamed;

import android.net.wifi.WifiManager;

public final class ConnectedNetworkScorer implements WifiManager.WifiConnectedNetworkScorer {
    private final ScoreHandler connectionTracker;
    public int networkId = -1;
    public WifiManager.ScoreUpdateObserver scoreUpdateObserver;
    public boolean scoreUpdated = false;

    public ConnectedNetworkScorer(ScoreHandler connectionTracker) {
        this.connectionTracker = connectionTracker;
    }

    public void onSetScoreUpdateObserver(WifiManager.ScoreUpdateObserver observer) {
        this.scoreUpdateObserver = observer;
    }

    public void onStart(int sessionId) {
        this.networkId = sessionId;
        this.scoreUpdated = false;
        this.connectionTracker.reset();
    }

    public void onStop(int sessionId) {
        this.networkId = -1;
    }
}
