/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** One satellite of an access configuration: its id, position, bands and EARFCN ranges. */
public class SatelliteInfoWrapper {
    private final UUID satelliteId;
    private final SatellitePositionWrapper satellitePosition;
    private final List<Integer> bands;
    private final List<EarfcnRangeWrapper> earfcnRanges;

    public SatelliteInfoWrapper(UUID satelliteId, SatellitePositionWrapper satellitePosition,
            List<Integer> bands, List<EarfcnRangeWrapper> earfcnRanges) {
        this.satelliteId = satelliteId;
        this.satellitePosition = satellitePosition;
        this.bands = Collections.unmodifiableList(bands);
        this.earfcnRanges = Collections.unmodifiableList(earfcnRanges);
    }

    public UUID getSatelliteId() {
        return satelliteId;
    }

    public SatellitePositionWrapper getSatellitePosition() {
        return satellitePosition;
    }

    public List<Integer> getBands() {
        return bands;
    }

    public List<EarfcnRangeWrapper> getEarfcnRanges() {
        return earfcnRanges;
    }

    @Override
    public String toString() {
        return "SatelliteInfoWrapper{id=" + satelliteId + ", position=" + satellitePosition
                + ", bands=" + bands + ", earfcnRanges=" + earfcnRanges + "}";
    }
}
