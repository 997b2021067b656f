package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ScoringState {
    public final Deque history = new ArrayDeque();
    public double score = 100.0d;
    public double previousScore = 100.0d;
    public boolean active = false;
    public boolean firstRun = true;
    public double lastScanTime = -1.0d;
    public boolean connected = false;
    public boolean dirty = false;

    public final void reset() {
        this.score = 100.0d;
        this.previousScore = 100.0d;
        this.firstRun = true;
        this.connected = false;
        this.lastScanTime = -1.0d;
        this.dirty = false;
    }
}
