package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * One satellite of an access configuration, as the app keeps it: its id, its position (longitude
 * and altitude), its bands and its EARFCN ranges (each as start and end).
 */
public final class SatelliteInfo {
    public final UUID satelliteId;
    public final double longitudeDegrees;
    public final double altitudeKm;
    public final ImmutableList<Integer> bands;
    /** Each range as {start, end}. */
    public final ImmutableList<int[]> earfcnRanges;

    public SatelliteInfo(UUID satelliteId, double longitudeDegrees, double altitudeKm, List<Integer> bands, List<int[]> earfcnRanges) {
        this.satelliteId = satelliteId;
        this.longitudeDegrees = longitudeDegrees;
        this.altitudeKm = altitudeKm;
        this.bands = ImmutableList.copyOf(bands);
        this.earfcnRanges = ImmutableList.copyOf(earfcnRanges);
    }
}
