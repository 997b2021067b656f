/*
 * Message type of int fields only. A single all-zero default instance is registered when the class
 * loads. Callers reach new instances, a ScaledCountBuilder seeded with the default, the default
 * itself and a lazily created, shared parser through the numeric dispatch method. Because the
 * fields are public and mutable, nothing stops a caller from changing the shared default instance.
 */
package unnamed;

public final class ScaledCountProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Starts with every int at 0, since the private constructor leaves all fields at Java
     * defaults. It is passed to every builder and to the parser.
     */
    public static final ScaledCountProto DEFAULT_INSTANCE = new ScaledCountProto();
    public int id;
    public int bitField0_;
    public int value;
    public int value_;
    public int metric0;
    public int bitField0;
    public int bitField;
    public int stackValue;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int field19;
    public int field20;
    public int field21;
    public int stackId;
    public int networkLossCount;
    public int jitterBufferFullDlDropPktCount;
    public int maxDlNumB2bPktDrop;
    public int dataStallDurationSec;
    public int nsaCellDurationMs;
    public int dlIpPacketDropInModemCount;
    public int currentRat_;
    public int ulMaxTotalDelayMs;
    public int avgJitterBufferSizeMs;
    public int totalMmwMs;
    public int maxJitterBufferSizeMs;
    public int missedDlRtpPktsCount;
    public int dlNonSilentPktsCount;
    public int dlNonSilentDropPktCount;
    public int ulNonSilentPktsCount;
    public int dlLateArrivalDropCount;
    public int dlSilentPktsDropCount;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run top to bottom.
        registerDefaultInstance(ScaledCountProto.class, DEFAULT_INSTANCE);
    }

    private ScaledCountProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Call codes are one-based and cases zero-based. For example, code 4 gives case 3, a new
        // blank instance, and code 5 gives case 4, a builder.
        switch (method - 1) {
            case 0:
                // The same constant byte 1 is returned for every instance; no field is examined.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ScaledCountProto();
            case 4:
                // The type-specific builder is returned here; each call makes a fresh one over the
                // shared default.
                return new ScaledCountBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The lock is taken only until the first parser is published; after that the
                    // volatile read returns it directly.
                    synchronized (ScaledCountProto.class) {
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
                // Codes with no case, such as 2 or 8, raise NullPointerException.
                throw null;
        }
    }
}
