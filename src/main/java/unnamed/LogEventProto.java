/*
 * A log-event message whose public fields hold client info, a client detail, an event source, a
 * client state and two int bit fields. One default instance is built and registered on load.
 * dynamicMethod serves it, new empty instances, a MessageBuilder, a RawMessageInfo and a lazily
 * made parser.
 */
package unnamed;

public final class LogEventProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LogEventProto DEFAULT_INSTANCE = new LogEventProto();
    public ClientInfo clientInfo;
    public int bitField2;
    public ClientDetail detail;
    public int bitField;
    public EventSource source;
    public ClientState clientState;

    static {
        registerDefaultInstance(LogEventProto.class, DEFAULT_INSTANCE);
    }

    private LogEventProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogEventProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogEventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Reached for method 2 and for any number whose method − 1 has no case. throw null
            // raises a NullPointerException, so callers get an exception rather than a null
            // result.
            default:
                throw null;
        }
    }
}
