/*
 * Message type with no fields, registered once at class load; dynamicMethod returns, by method
 * number, the byte 1, a RawMessageInfo, a new instance, a MessageBuilder, the default instance or
 * a parser made on first request.
 */
package unnamed;

/**
 * Where a logged download event came from; a LogEventProto carries it under presence bit 0x100.
 * Its callers read none of its fields.
 */
public final class EventSource extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EventSource DEFAULT_INSTANCE = new EventSource();

    static {
        registerDefaultInstance(EventSource.class, DEFAULT_INSTANCE);
    }

    private EventSource() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps method 1 to case 0; method 2 has no case and, like any number below
        // 1 or above 7, reaches throw null and raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventSource();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventSource.class) {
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
