package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Keeps the last signal level and network condition reported for the CBRS subscription, so the
 * data disconnected event can carry the signal strength at disconnection time.
 */
public final class CbrsSignalLevelListener {
    private final Context context;
    public final int subId;
    private final Handler handler;
    private int signalLevel;
    private int serviceState;

    public CbrsSignalLevelListener(Context context, int subId, Handler handler) {
        this.context = context;
        this.subId = subId;
        this.handler = handler;
    }

    /** Set from the level of the cell signal strength each time the signal proto is built. */
    public final synchronized void updateSignalLevel(int level) {
        this.signalLevel = level;
    }

    /** Set from each network condition change of the subscription. */
    public final synchronized void updateServiceState(int state) {
        this.serviceState = state;
    }

    /** The last level given to updateSignalLevel, 0 before the first. */
    public final synchronized int getSignalStrength() {
        return this.signalLevel;
    }
}
