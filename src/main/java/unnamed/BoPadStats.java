package unnamed;

/**
 * The modem record BoPadMessageConverter copies into BoPadStatsProto. Nothing in the tree builds,
 * parses or sends it, and its schema is not shown, so it holds only the fields the converter reads.
 */
final class BoPadStats {
    public int bitField0;
    public int bitField1;
    public int dsdsStatus;
    public int effectiveness;
    public int foldStatus;
    public int primaryPath;
    public int secondThroughputIndex;
    public int throughputIndex;
    public int ulSplitThreshold;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int value25;
    public int value26;
}
