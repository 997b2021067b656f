/*
 * Fixed list of eight carrier ids. Membership here lets isAllowedForCarrier fall back to the tag
 * check when the region's carrier-id list is empty.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SupportedCarrierIds {
    public static final ImmutableList SUPPORTED_CARRIER_IDS;

    static {
        ImmutableList persistent = ImmutableList.of(1839, 1910, 2032, 2556, 2126, 2146, 2654, 32);
        persistent.getClass();
        SUPPORTED_CARRIER_IDS = persistent;
    }
}
