package unnamed;

/**
 * The throughput config message PrimaryFieldCopier copies into ThroughputConfig. Nothing in the
 * tree builds, parses or sends it, and its schema is not shown, so it holds only the fields
 * PrimaryFieldCopier reads.
 */
final class PrimaryConfigMessage {
    public int presenceBits;
    public int maxTputMbps;
    public int dropTputMbps;
    public int dropStableTputMbps;
    public int lowFloorTech;
    public int midFloorTech;
    public int highFloorRatType;
    public int slotI;
    public int slotJ;
    public int slotK;
    public int slotL;
    public int slotM;
    public int slotN;
    public int slotO;
    public int slotP;
    public int slotQ;
    public int p2pNumIfacesWithMinTputInCbsd;
    public int p2pNumIfaceInCbsd;
    public int p2pMinWeightedCbsdTputMbps;
    public int p2pMinTputDegradationWeightedCbsdCpFrac;
    public int p2pMaxTputDegradationWeightedCbsdCpFrac;
    public int p2pMinTputDegradationIfaceInCbsdCpFrac;
}
