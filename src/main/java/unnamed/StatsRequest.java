/*
 * Has the same field set and dynamicMethod layout as StatsProto but is a separate message type:
 * the runtime gets its default instance, a MessageBuilder, new instances, message info and a
 * lazily created parser through dynamicMethod.
 */
package unnamed;

/**
 * One radio-event record of the modem's cellular perf stats (the radioEvents list), as
 * StatsConverter reads it: each field is present when its bit is set in bitField.
 */
public final class StatsRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StatsRequest DEFAULT_INSTANCE = new StatsRequest();
    /**
     * A field only counts as present when its bit is set here, so the bit, not the value, tells an
     * absent field from a real zero.
     */
    public int bitField;
    public int count;
    public int index;
    public int offset;
    public int total;
    public int enabled;
    public int mode;
    public int flags;
    public int peakDlTput;
    public int startTime;
    public int duration;
    public int avgTxLatency;
    public int format;
    public int timestamp;
    public int entries;

    static {
        registerDefaultInstance(StatsRequest.class, DEFAULT_INSTANCE);
    }

    private StatsRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Any selector without a case, including the one that lands on case 1, throws
        // NullPointerException instead of returning.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatsRequest.class) {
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
