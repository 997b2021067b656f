/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Session stats of the newer service: the totals, and the stats of each datagram type by key. */
public class SatelliteSessionStatsWrapper2 extends SatelliteSessionStatsWrapper {
    private final Map<Integer, SatelliteSessionStatsWrapper2> satelliteSessionStats;

    public SatelliteSessionStatsWrapper2(int successful, int unsuccessful, int timedOutWaitingForConnection,
            int timedOutWaitingForAck, int inQueueToBeSent, long latencyOfAllSuccessful, long maxLatency,
            long lastMessageLatency, Map<Integer, SatelliteSessionStatsWrapper2> satelliteSessionStats) {
        super(successful, unsuccessful, timedOutWaitingForConnection, timedOutWaitingForAck, inQueueToBeSent,
                latencyOfAllSuccessful, maxLatency, lastMessageLatency);
        this.satelliteSessionStats = Collections.unmodifiableMap(new LinkedHashMap<>(satelliteSessionStats));
    }

    public Map<Integer, SatelliteSessionStatsWrapper2> getSatelliteSessionStats() {
        return satelliteSessionStats;
    }
}
