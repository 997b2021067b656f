package unnamed;

import java.util.List;

/**
 * The satellite access configuration for the current location as the satellite clients hand it on:
 * the region tag ids and the carrier ids the platform gave with them (null where the platform gave
 * none).
 */
public final class AccessConfigInfo {
    public final List tagIds;
    public final List carrierIds;

    public AccessConfigInfo(List tagIds, List carrierIds) {
        this.tagIds = tagIds;
        this.carrierIds = carrierIds;
    }
}
