package unnamed;

/**
 * The message FnnToJomMapper maps into CompactRecord. Nothing in the tree builds, parses or sends
 * it, and its schema is not shown, so it holds only the fields FnnToJomMapper reads.
 */
final class CompactMessage {
    public int presence;
    public int bit0Value;
    public int bit1Value;
    public int bit2Value;
    public int dualSimMode;
    public int bit4Value;
    public int cpapDetectorType;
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
}
