package unnamed;

/**
 * The message ConfigBuilderCopier copies into CompactConfigMessage. Nothing in the tree builds,
 * parses or sends it, and its schema is not shown, so it holds only the fields
 * ConfigBuilderCopier reads.
 */
final class ConfigOptions {
    public int bitField0;
    public int revision;
    public int batteryCharged;
    public int exportAuto;
    public int batteryCTQ;
    public int batteryPctRMS;
    public int sRedCap;
    public int sRedRMS;
    public int sRedCTQ;
    public int firstOr;
    public int firstBOr;
    public int secondOr;
    public int secondBOr;
    public int motorPower;
    public int batteryRs;
}
