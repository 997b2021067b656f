/*
 * A message of int fields in two groups: bitField0 leads 32 of them, from
 * mergeAmbientLightSensorFlag to clpcFrameNo, and bitField1 leads 19, from clpcPhrPower to
 * clpcSasVarianceExceedLimitCount. One default instance is registered at class load, and
 * dynamicMethod answers numbered requests for the byte 1, message info, a new empty instance, a
 * builder, the default, or the lazily made parser.
 */
package unnamed;

public final class RsrpStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RsrpStat DEFAULT_INSTANCE = new RsrpStat();
    /**
     * bitField0 is followed by exactly as many fields, 32, as an int has bits.
     */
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
    /**
     * bitField1 leads only 19 fields, leaving 13 of an int's 32 bits beyond its group.
     */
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


    static {
        registerDefaultInstance(RsrpStat.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so new instances come from case 3 of dynamicMethod (number 4)
     * and from the initializer of the default.
     */
    private RsrpStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one first means number 1 lands on case 0 and number 7 on case 6; number 2,
        // and any number without a case, reaches throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RsrpStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RsrpStat.class) {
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
