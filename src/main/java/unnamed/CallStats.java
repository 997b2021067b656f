/*
 * A per-subscription record of a carrier id plus two repeated lists of call-category entries, one
 * for normal and one for emergency calls. dynamicMethod is the single dispatch point through which
 * the message base class gets this type's default instance, a fresh instance, a builder, its
 * message info or the shared parser, chosen by the method number minus one.
 */
package unnamed;

/**
 * A subscription's call stats: its carrier and one record per call category for normal and for
 * emergency calls (SlotCallMetrics was its other name).
 */
public final class CallStats extends ProtoMessage implements ProtoMessageType {
    /**
     * Created lazily in dynamicMethod. It is volatile so that a parser written under the lock is
     * seen whole by threads that read it without the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final CallStats DEFAULT_INSTANCE = new CallStats();
    public static final CallStats INSTANCE = DEFAULT_INSTANCE;
    public static final CallStats EMPTY = DEFAULT_INSTANCE;
    public int bitField;
    public int carrierId;
    public ProtoList normalCalls;
    public ProtoList emergencyCalls;

    static {
        // Registers the shared default before any lookup by class can need it.
        registerDefaultInstance(CallStats.class, DEFAULT_INSTANCE);
    }

    private CallStats() {
        // Both lists start as the shared empty list, so a new message holds no entries of either
        // kind.
        this.normalCalls = EmptyProtoList.EMPTY;
        this.emergencyCalls = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallStats();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unlocked read covers the common case, and the recheck
            // inside the lock stops two threads from each building a parser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other number, method 2 among them since case 1 is absent, throws
            // NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
