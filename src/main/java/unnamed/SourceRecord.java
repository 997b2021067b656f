package unnamed;

/**
 * The message FieldCopyFunction copies into a TargetRecord: two presence words, the connection
 * types of two recovery actions, the dual SIM mode and ints copied unchanged. Nothing in the tree
 * builds, parses or sends it, and its schema is not shown, so it holds only the fields
 * FieldCopyFunction reads.
 */
final class SourceRecord {
    public int presenceBits1;
    public int presenceBits2;
    public int bit0Value;
    public int firstConnectionType;
    public int modeKind;
    public int secondConnectionType;
    public int bit1Value;
    public int bit2Value;
    public int bit6Value;
    public int bit7Value;
    public int bit8Value;
    public int bit9Value;
    public int bit10Value;
    public int bit11Value;
    public int bit12Value;
    public int bit13Value;
    public int bit14Value;
    public int bit15Value;
    public int bit16Value;
    public int bit17Value;
    public int bit18Value;
    public int bit19Value;
    public int bit20Value;
    public int bit21Value;
    public int bit22Value;
    public int bit23Value;
    public int bit24Value;
    public int bit25Value;
    public int bit26Value;
    public int bit27Value;
    public int bit28Value;
    public int bit29Value;
    public int bit30Value;
    public int bit31Value;
    public int bit32Value;
    public int bit33Value;
    public int bit34Value;
    public int bit35Value;
    public int bit36Value;
    public int bit37Value;
    public int bit38Value;
    public int bit39Value;
    public int bit40Value;
    public int bit41Value;
    public int bit42Value;
    public int bit43Value;
    public int bit44Value;
    public int bit45Value;
    public int bit46Value;
    public int bit47Value;
    public int bit48Value;
    public int bit49Value;
    public int bit50Value;
    public int bit51Value;
    public int bit52Value;
    public int bit53Value;
    public int bit54Value;
    public int bit55Value;
}
