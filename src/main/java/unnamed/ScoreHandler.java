/*
 * Mutable score state for one Wi-Fi link: a history deque, the current and raw scores starting at
 * 100, and the scan, default-network, poor-score and blocklist flags.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ScoreHandler {
    public final Deque history = new ArrayDeque();
    public double score = 100.0d;
    public double rawScore = 100.0d;
    public boolean shouldScan = false;
    public boolean isDefaultNetwork = true;
    public double lastTriggerTime = -1.0d;
    public boolean poorScoreRecent = false;
    public boolean triggerBlocklist = false;

    /**
     * Leaves history and shouldScan untouched; onWifiLost empties the history before calling this.
     */
    public final void reset() {
        this.score = 100.0d;
        this.rawScore = 100.0d;
        this.isDefaultNetwork = true;
        this.poorScoreRecent = false;
        // Back to -1.0, the value held before any trigger time is set.
        this.lastTriggerTime = -1.0d;
        this.triggerBlocklist = false;
    }

    /**
     * The Wi-Fi network is gone: its samples and its score no longer stand for any link.
     */
    public final void onWifiLost() {
        this.history.clear();
        reset();
    }
}
