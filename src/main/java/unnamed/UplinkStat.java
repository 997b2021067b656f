/*
 * A protobuf-style message of 35 int fields, each left at 0 until set; the ProtoMessage runtime
 * reaches it only through the registered default instance and dynamicMethod, which hands out the
 * default, a fresh instance, a builder, the message info or the parser.
 */
package unnamed;

public final class UplinkStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final UplinkStat DEFAULT_INSTANCE = new UplinkStat();
    public int presenceBits;
    public int eventId;
    public int subscriptionId;
    public int slotIndex;
    public int signalStrengthRange;
    public int dualSimMode;
    public int txLatency;
    public int detectorType;
    public int foldStatus;
    public int bandClass;
    public int recoveryAction;
    public int effectiveness;
    public int boPrimaryPath;
    public int boUlSplitThreshold;
    public int boThroughputIndex;
    public int legacyRat;
    public int cellId;
    public int pci;
    public int earfcn;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int rssi;
    public int cqi;
    public int ri;
    public int timeMs;
    public int count;
    public int duration;
    public int rank;
    public int bandwidth;
    public int txPower;
    public int rxPower;
    public int deviceState;
    public int presenceBits2;
    public int extraFlags;


    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initialisers run in textual order,
        // so the runtime registers a built object rather than null.
        registerDefaultInstance(UplinkStat.class, DEFAULT_INSTANCE);
    }

    private UplinkStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The runtime passes method numbers from 1; after the shift, method 1 returns byte 1, 3
        // the message info, 4 a new empty message, 5 a builder over the default, 6 the default
        // itself and 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UplinkStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UplinkStat.class) {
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
