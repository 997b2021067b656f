/*
 * Holds setup latency measurements in public fields, registers one shared default instance when
 * the class loads, and answers the base class's numbered requests in dynamicMethod with a new
 * instance, a builder, the default instance, message info or a lazily built parser.
 */
package unnamed;

public final class SetupLatencyProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SetupLatencyProto DEFAULT_INSTANCE = new SetupLatencyProto();
    public int bitField0;
    public boolean isMt;
    public int setupLatencyMs;
    public int imsSetupToFirstTxPktLatencyMs;
    public int imsConnectToFirstRxPktLatencyMs;
    public int rat;
    public int band;
    public int rsrpRscp;
    public int rsrqEcNo;
    public int rsrpMean1;
    public int rsrqMean1;
    public int rsrpMean2;
    public int rsrqMean2;
    public String hplmn;
    public String splmn;
    public ProtoList primaryItems;
    public int state;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in text order, so
        // a built instance and not null is registered.
        registerDefaultInstance(SetupLatencyProto.class, DEFAULT_INSTANCE);
    }

    private SetupLatencyProto() {
        this.hplmn = "";
        this.splmn = "";
        this.primaryItems = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one: request 7 becomes case 6 and returns the
        // parser, while request 2 and any number outside 1 to 7 reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SetupLatencyProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SetupLatencyProto.class) {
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
