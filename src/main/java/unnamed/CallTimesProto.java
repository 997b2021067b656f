/*
 * Holds startTime, connectTime, setupDelay and bitField0 as public fields that dynamicMethod never
 * touches; callers reach its message info, fresh instances, a builder over the default instance,
 * the default instance and a single shared parser through numbered cases. Any number without a
 * case throws.
 */
package unnamed;

public final class CallTimesProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Registered in the static block below, so it exists before any caller reaches dynamicMethod.
     */
    public static final CallTimesProto DEFAULT_INSTANCE = new CallTimesProto();
    public int bitField0;
    public long startTime;
    public long connectTime;
    public int setupDelay;

    static {
        registerDefaultInstance(CallTimesProto.class, DEFAULT_INSTANCE);
    }

    private CallTimesProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallTimesProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field plus the re-read under the class lock builds exactly one
                // parser and publishes it to all threads.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallTimesProto.class) {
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
                // Numbers 2, 0 and above 7 land here as a NullPointerException.
                throw null;
        }
    }
}
