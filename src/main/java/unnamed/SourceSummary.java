package unnamed;

/**
 * The message TargetSummaryConverter copies into TargetSummary. Nothing in the tree builds, parses
 * or sends it, and its schema is not shown, so it holds only the fields TargetSummaryConverter
 * reads.
 */
final class SourceSummary {
    public int bitField0;
    public int modemFreqOff;
    public int freqErrLtecxApp1;
    public int freqResConvert;
    public int offsetResConvert;
    public int hypothesis1;
    public int extHypothesis1;
    public int clkErrStatus;
    public int priCellRscp;
    public int priCellValidity;
    public int scellRscp;
    public int freqConvertValidity;
    public int fcchOffsDetected;
    public int ulTxFreq1;
    public int ulTxFreq2;
    public int tpcFloorPcl;
    public int prxDcoFreqKhz;
    public int drxDcoFreqKhz;
    public int ulTxFreqInitial;
    public int ulTxFreqFinal;
    public int rotatingFactorOpMode;
    public int rotatingFactor;
    public int timedInhibitionExceeded;
    public int xConsecAboveThreshLower;
    public int xConsecAboveThreshUpper;
    public int xConsecBelowThreshLower;
    public int xConsecBelowThreshUpper;
    public int xConsecOutThreshUpper;
}
