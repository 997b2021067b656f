/*
 * Message type without fields whose dynamicMethod serves numbered requests: method 1 gives the
 * byte 1, 3 a RawMessageInfo, 4 a fresh instance, 5 an ExtendableMessageBuilder, 6 the default
 * instance and 7 a parser created on first use and kept.
 */
package unnamed;

public final class EventEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EventEnvelope DEFAULT_INSTANCE = new EventEnvelope();


    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        registerDefaultInstance(EventEnvelope.class, DEFAULT_INSTANCE);
    }

    private EventEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventEnvelope();
            case 4:
                return new ExtendableMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventEnvelope.class) {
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
