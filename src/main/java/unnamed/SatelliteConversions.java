package unnamed;

import android.telephony.satellite.wrapper.EarfcnRangeWrapper;
import android.telephony.satellite.wrapper.SatelliteInfoWrapper;
import android.telephony.satellite.wrapper.SatellitePositionWrapper;

import java.util.ArrayList;
import java.util.List;

/** Converts the satellite wrapper library's values to the app's. */
public final class SatelliteConversions {
    private SatelliteConversions() {
    }

    /** The satellite as the app keeps it; a satellite without a position reads as longitude and altitude 0. */
    public static SatelliteInfo toSatelliteInfo(SatelliteInfoWrapper info) {
        SatellitePositionWrapper position = info.getSatellitePosition();
        List<int[]> ranges = new ArrayList<>();
        for (EarfcnRangeWrapper range : info.getEarfcnRanges()) {
            ranges.add(new int[] {range.getStartEarfcn(), range.getEndEarfcn()});
        }
        return new SatelliteInfo(info.getSatelliteId(),
                position == null ? 0 : position.getLongitudeDegrees(),
                position == null ? 0 : position.getAltitudeKm(),
                info.getBands(), ranges);
    }
}
