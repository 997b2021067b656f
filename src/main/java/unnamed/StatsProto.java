/*
 * A protobuf-lite message type holding an int named bitField and fourteen further int fields;
 * dynamicMethod is how the ProtoMessage runtime obtains its default instance, a MessageBuilder,
 * message info and a lazily made parser.
 */
package unnamed;

public final class StatsProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StatsProto DEFAULT_INSTANCE = new StatsProto();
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
        // Registers DEFAULT_INSTANCE during class initialization, after the field initializers
        // above have created it; static initializers run in textual order, so moving this block
        // above them would register null.
        registerDefaultInstance(StatsProto.class, DEFAULT_INSTANCE);
    }

    private StatsProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case 3 returns a new mutable message on every call, while case 5 returns the one shared
        // default instance, so the two must not be swapped.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatsProto.class) {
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
