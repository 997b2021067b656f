package unnamed;

/**
 * How one call ended, as PerSimCallStatsTracker.summarizeCall reads it from a call's (BandKey's)
 * deviceStatus: the reason code and extra code (IMS reason and extra, or disconnect cause and
 * precise cause, chosen by callType), the reason's message text, and whether the call was flagged.
 */
public final class CallEndStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallEndStatus DEFAULT_INSTANCE = new CallEndStatus();
    public int bitField;
    public int reasonCode;
    public int extraCode;
    public String label;
    public int callType;
    public boolean flagged;

    static {
        registerDefaultInstance(CallEndStatus.class, DEFAULT_INSTANCE);
    }

    private CallEndStatus() {
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallEndStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallEndStatus.class) {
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
