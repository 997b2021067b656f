/*
 * Declares a message type whose state is a run of int fields with no initializers, so each starts
 * at 0. Its behavior lives in dynamicMethod, which hands out fresh instances, builders, the
 * default instance and the parser according to a numeric code. One default instance is built and
 * registered when the class initializes, and one parser is created on first request and then
 * shared by all callers.
 */
package unnamed;

public final class TargetSummary extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * This is built before the static block runs, because static initializers execute in textual
     * order, so registration receives a non-null instance.
     */
    public static final TargetSummary DEFAULT_INSTANCE = new TargetSummary();
    /**
     * This is a second name for the same object, not a copy.
     */
    public static final TargetSummary defaultInstance = DEFAULT_INSTANCE;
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
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int atomField4;
    public int atomField5;
    public int atomField6;
    public int atomField7;
    public int atomField8;
    public int atomField9;
    public int atomField10;
    public int atomField11;
    public int atomField12;
    public int atomField13;
    public int atomField14;
    public int atomField15;
    public int atomField16;
    public int atomField17;
    public int atomField18;
    public int atomField19;
    public int atomField20;
    public int atomField21;
    public int atomField22;
    public int atomField23;
    public int atomField24;
    public int atomField25;
    public int atomField26;
    public int atomField27;

    static {
        registerDefaultInstance(TargetSummary.class, DEFAULT_INSTANCE);
    }

    private TargetSummary() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, so codes 1 and 3 through 7 have cases, and code 2 or any
        // other value reaches default.
        switch (method - 1) {
            case 0:
                // Code 1 answers the byte 1 whatever the fields hold.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetSummary();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once into a local keeps the common path to a single
                // volatile read.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetSummary.class) {
                        // The field is read again under the class lock so that two threads racing
                        // past the first check build only one parser.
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
                // `throw null` raises NullPointerException for every code without a case.
                throw null;
        }
    }
}
