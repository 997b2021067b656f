/*
 * A message type made only of public int fields, every one zero in the shared default instance,
 * whose generic operations are served by dynamicMethod through an operation number. The static
 * block registers DEFAULT_INSTANCE with the base class when the class loads. The private
 * constructor means new instances come only from inside the class, as dynamicMethod does.
 */
package unnamed;

public final class FoldingEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FoldingEvent DEFAULT_INSTANCE = new FoldingEvent();
    /**
     * defaultInstance and DEFAULT_INSTANCE refer to the same object.
     */
    public static final FoldingEvent defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int mergeAmbientLightSensorFlag;
    public int mergeDisplayBrightnessFlag;
    public int mergeProxSensorFlag;
    public int foldStatus;
    public int dsdsStatus;
    public int sCellId;
    public int secondaryRatListIndex;
    public int secondaryFreq;
    public int ltePCellId;
    public int lteRsrpValue;
    public int lteRsrqValue;
    public int lteFreqValue;
    public int lteTxRsrpValue;
    public int lteTxRsrqValue;
    public int lteScellId;
    public int ltePhyCellId;
    public int lteCsgInd;
    public int clpcCc;
    public int clpcModemPower;
    public int clpcPowerClass;
    public int clpcTxPower;
    public int clpcTpcIndex;
    public int clpcPuschTxPower;
    public int clpcPucchTxPower;
    public int clpcNumRbAssign;
    public int clpcRbStart;
    public int ulPathLoss;
    public int clpcMod;
    public int clpcPhichReceived;
    public int clpcSrsPower;
    public int clpcSubframeNo;
    public int clpcFrameNo;
    public int bitField1;
    public int clpcPhrPower;
    public int clpcLmmSet;
    public int clpcLmmInit;
    public int clpcDeltaQtSrs0;
    public int clpcDeltaQtSrs1;
    public int clpcSriTotalAdj;
    public int clpcSriAdjPresent;
    public int clpcTps;
    public int clpcHighestBand;
    public int clpcSchedEntity;
    public int clpcSigLatency;
    public int clpcTx2NrFbGuardPeriodReset;
    public int clpcAntSwitchTotalAdj;
    public int clpcAntSwitchAdjPresent;
    public int clpcNv2Op;
    public int clpcSasExResLimit;
    public int clpcSasExResLimitVarianceExceed;
    public int clpcSasBdResetReq;
    public int clpcSasVarianceExceedLimitCount;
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
    public int fieldUpperA;
    public int fieldUpperB;
    public int fieldUpperC;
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

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here
        // and a non-null instance is registered.
        registerDefaultInstance(FoldingEvent.class, DEFAULT_INSTANCE);
    }

    private FoldingEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Operation numbers are shifted down by one: method 1 gives the byte 1, 3 the message
        // info, 4 a fresh instance, 5 a builder on the default instance, 6 the default instance
        // and 7 the parser. Method 2 and any number outside 1 to 7 reach default and throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // A new instance with every int at zero, separate from DEFAULT_INSTANCE.
                return new FoldingEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read lets every call after the first skip
                // the lock, and the second read inside the lock stops two threads that both saw
                // null from each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FoldingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
