package unnamed;

/**
 * The message MessageCopyFunction2 copies into TargetMessage4, field by field, with its two enum
 * fields mapped. Nothing in the tree builds, parses or sends it, and its schema is not shown, so
 * it holds only the fields MessageCopyFunction2 reads.
 */
final class SourceMessage4 {
    public int bitField0_;
    public int field_;
    public int field2_;
    public int field3_;
    public int dualSimMode_;
    public int ratType_;
    public int field6_;
    public int field7_;
    public int field8_;
    public int field9_;
    public int field10_;
    public int field11_;
    public int field12_;
    public int field13_;
    public int field14_;
    public int field15_;
    public int field16_;
    public int field17_;
    public int field18_;
    public int field19_;
    public int field20_;
    public int field21_;
    public int field22_;
    public int field23_;
    public int field24_;
    public int field25_;
    public int field26_;
    public int field27_;
    public int field28_;
    public int field29_;
    public int field30_;
    public int field31_;
    public int field32_;
    public int bitField1_;
    public int field33_;
    public int field34_;
    public int field35_;
    public int field36_;
    public int field37_;
    public int field38_;
    public int field39_;
}
