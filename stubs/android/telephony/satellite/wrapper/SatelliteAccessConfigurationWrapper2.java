/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

import java.util.Collections;
import java.util.List;

/** The newer access configuration, which also names the carriers allowed there. */
public class SatelliteAccessConfigurationWrapper2 extends SatelliteAccessConfigurationWrapper {
    private final List<Integer> carrierIds;

    public SatelliteAccessConfigurationWrapper2(List<SatelliteInfoWrapper> satelliteInfos, List<Integer> tagIds,
            List<Integer> carrierIds) {
        super(satelliteInfos, tagIds);
        this.carrierIds = Collections.unmodifiableList(carrierIds);
    }

    public List<Integer> getCarrierIds() {
        return carrierIds;
    }
}
