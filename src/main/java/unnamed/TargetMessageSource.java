package unnamed;

/**
 * The message that SourceToTargetConverter copies into a TargetMessage. Each field counts as
 * present only when its bit is set in presenceBits or presenceBits2, the same mask as in the
 * target; foldState and dualSimMode hold enum numbers.
 */
public final class TargetMessageSource {
    public int presenceBits;
    public int valueD;
    public int valueE;
    public int valueF;
    public int foldState;
    public int dualSimMode;
    public int padEffectiveness;
    public int primaryPath;
    public int ulSplitThresholdIndex;
    public int throughputIndex;
    public int altThroughputIndex;
    public int valueN;
    public int valueO;
    public int valueP;
    public int valueQ;
    public int valueR;
    public int valueS;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int valueX;
    public int valueY;
    public int valueZ;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueDUpper;
    public int valueEUpper;
    public int valueFUpper;
    public int valueG;
    public int valueH;
    public int valueI;
    public int presenceBits2;
    public int valueJ;
}
