/*
 * Holds a set of call counters and codes on a message type with one default instance, registered
 * at class load; dynamicMethod answers numbered requests with that instance, new instances, an
 * ObjectBuilder, message info or a parser created once and cached.
 */
package unnamed;

public final class TimingInfo extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    /** The call counters in presence-bit order: bit 1 the collection's sequence stamp, then 2, 4, … 0x200 callType. */
    public int sequence;
    public int endedCallCount;
    public int videoCallCount;
    public int unansweredCallCount;
    public int activeDurationMillis;
    public int inactiveErrorCount;
    public int activeErrorCount;
    public int disconnectCode;
    public int disconnectReason;
    public int callType;
    private static volatile ProtoParser PARSER;
    /**
     * Created before the static block runs, so registration receives a non-null instance.
     */
    public static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();


    static {
        registerDefaultInstance(TimingInfo.class, DEFAULT_INSTANCE);
    }

    private TimingInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimingInfo();
            case 4:
                // The builder case returns an ObjectBuilder over the default instance.
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingInfo.class) {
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

    /**
     * Initialized after the static block in textual order, so defaultInstance is still null while
     * registerDefaultInstance runs; afterwards it is the same object as DEFAULT_INSTANCE.
     */
    public static final TimingInfo defaultInstance = DEFAULT_INSTANCE;
}
