package unnamed;

/**
 * The message SecondaryFieldCopier copies into SecondaryThroughputConfig. Nothing in the tree
 * builds, parses or sends it, and its schema is not shown, so it holds only the fields
 * SecondaryFieldCopier reads.
 */
final class SecondaryConfigMessage {
    public int presenceBits;
    public int maxTputMbps;
    public int dropTputMbps;
    public int dropStableTputMbps;
    public int ratTypeNumber;
    public int dualSimNumber;
    public int slotH;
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
    public int p2pMaxTputDegradationWeightedCbsdCpFrac;
    public int p2pMinTputDegradationWeightedCbsdCpFrac;
    public int p2pMaxTputDegradationIfaceInCbsdCpFrac;
    public int p2pMinTputDegradationIfaceInCbsdCpFrac;
    public int p2pMinWeightedCbsdPrb;
    public int p2pMaxWeightedCbsdPrb;
    public int p2pMinWeightedCbsdRbrc;
    public int p2pMaxWeightedCbsdRbrc;
    public int p2pSumTputWithinHighestCellMeasurmentMbps;
}
