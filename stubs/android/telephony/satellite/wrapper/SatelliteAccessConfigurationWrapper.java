/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

import java.util.Collections;
import java.util.List;

/** The satellites and region tags that the current location may use. */
public class SatelliteAccessConfigurationWrapper {
    private final List<SatelliteInfoWrapper> satelliteInfos;
    private final List<Integer> tagIds;

    public SatelliteAccessConfigurationWrapper(List<SatelliteInfoWrapper> satelliteInfos, List<Integer> tagIds) {
        this.satelliteInfos = Collections.unmodifiableList(satelliteInfos);
        this.tagIds = Collections.unmodifiableList(tagIds);
    }

    public List<SatelliteInfoWrapper> getSatelliteInfos() {
        return satelliteInfos;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{satelliteInfos=" + satelliteInfos + ", tagIds=" + tagIds + "}";
    }
}
