/*
 * Defines a deprecated message type with twenty-two value fields (nineteen ints and three
 * booleans) plus a separate bitField0 int, all starting at zero or false. Its a() method is the
 * single entry point through which callers obtain the marker byte, a schema object with three
 * verifier references, a new empty instance, a ProtoBuilder, the shared default, or the parser.
 */
package unnamed;

@Deprecated
public final class RadioState extends ProtoMessage implements lpm {
    public int bitField0;
    private RadioState() {
    }

    // Serves the generated-message operation selected by the code; unknown codes throw.
    @Override
    public final Object a(int dynamicType, Object arg0) {
        switch (dynamicType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The 25-entry array puts StateVerifiers.radioStateVerifier at both index 2 and
                // index 4 and LinkVerifiers.radioStateVerifier at index 14; every other entry is a
                // string.
                Object[] objArr = new Object[25];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = StateVerifiers.radioStateVerifier;
                objArr[3] = "";
                objArr[4] = StateVerifiers.radioStateVerifier;
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = LinkVerifiers.radioStateVerifier;
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RadioState(0);
            case 4:
                // Unlike most of the other message classes here, which hand out a MessageBuilder,
                // this case wraps the default instance in a ProtoBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first call creates a loh over DEFAULT_INSTANCE inside a lock on the class.
                // Every later call reads the volatile PARSER and returns the cached object without
                // locking.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (RadioState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            lpr parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public RadioState(int i) {
    }

    static {
        DEFAULT_INSTANCE = new RadioState(0);
        lol.D(RadioState.class, RadioState.DEFAULT_INSTANCE);
    }

    private static volatile lpr PARSER;


    public static final RadioState DEFAULT_INSTANCE;

    public int downlinkCallQualityLevel;

    public int uplinkCallQualityLevel;

    public int callDuration;

    public int numRtpPacketsTransmitted;

    public int numRtpPacketsReceived;

    public int numRtpPacketsTransmittedLost;

    public int numRtpPacketsNotReceived;

    public int averageRelativeJitter;

    public int maxRelativeJitter;

    public int averageRoundTripTime;

    public int codecType;

    public int slotM;

    public boolean rtpInactivityDetected;

    public boolean outgoingSilenceDetectedAtCallSetup;

    public boolean incomingSilenceDetectedAtCallSetup;

    public int numVoiceFrames;

    public int numNoDataFrames;

    public int numDroppedRtpPackets;

    public int minPlayoutDelayMillis;

    public int maxPlayoutDelayMillis;

    public int numRtpSidPacketsReceived;

    public int numRtpDuplicatePackets;
}
