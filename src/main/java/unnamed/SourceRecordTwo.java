/*
 * A bare data holder with no methods; code in this package fills and reads its public ints
 * directly, and a new instance starts with all of them at 0.
 */
package unnamed;

/**
 * The message TargetRecordTwoMergeFunction copies into TargetRecordTwo. Nothing in the tree builds,
 * parses or sends it, and its schema is not shown, so it holds only the fields
 * TargetRecordTwoMergeFunction reads.
 */
final class SourceRecordTwo {
    /**
     * Plain ints: nothing here updates bitField0 or bitField1 when a value field is written, so
     * keeping them in step falls to the code that does the writing.
     */
    public int bitField0;
    public int bitField1;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;
    public int fieldQ;
    public int fieldR;
    public int fieldS;
    public int fieldT;
    public int fieldU;
    public int fieldV;
    public int fieldW;
    public int fieldX;
    public int fieldY;
    public int fieldZ;
    public int fieldA;
    public int fieldB;
    public int fieldC;
    /**
     * After fieldZ the names restart at fieldA and then take an Upper prefix, so fieldD and
     * fieldUpperD are separate fields.
     */
    public int fieldUpperD;
    public int fieldUpperE;
    public int fieldUpperF;
    public int fieldUpperG;
    public int fieldUpperH;
    public int fieldUpperI;
    public int fieldUpperJ;
    public int fieldUpperK;
    public int fieldUpperL;
    public int fieldUpperM;
    public int fieldUpperN;
    public int fieldUpperO;
    public int fieldUpperP;
    public int fieldUpperQ;
    public int fieldUpperR;
    public int fieldUpperS;
    public int fieldUpperT;
    public int fieldUpperU;
    public int fieldUpperV;
    public int fieldUpperW;
    public int fieldUpperX;
    public int fieldUpperY;
    public int fieldUpperZ;
    public int fieldAa;
    public int fieldAb;
}
