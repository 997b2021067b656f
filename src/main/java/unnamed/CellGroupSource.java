package unnamed;

/**
 * The modem record CellGroupMapper copies into CellGroupConfig. Nothing in the tree builds, parses
 * or sends it, and its schema is not shown, so it holds only the fields the mapper reads.
 */
final class CellGroupSource {
    public int presenceBits;
    public int cellGroupType;
    public int groupId;
    public int pdcchSlot;
    public int pdschSlot;
    public int pdschSymbol;
    public int pucchSlot;
    public int pucchSymbol;
    public int srsSlot;
    public int srsSymbol;
    public int ssbSlot;
    public int ssbSymbol;
    public int csiSlot;
    public int csiSymbol;
    public int prachSlot;
    public int prachSymbol;
    public int dlBandwidth;
    public int ulBandwidth;
    public int dlArfcn;
    public int ulArfcn;
    public int ssbArfcn;
    public int band;
    public int duplexingMode;
    public int maxTxPower;
    public int minTxPower;
}
