/*
 * An envelope message that declares no data fields in this class, built on the same pattern as the
 * other messages. One default instance is built and registered on load. dynamicMethod returns, by
 * number, that instance, a new empty envelope, a MessageBuilder, a RawMessageInfo or the one
 * shared parser.
 */
package unnamed;

public final class LogEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LogEnvelope DEFAULT_INSTANCE = new LogEnvelope();


    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE already exists here and the
        // registry is never handed null.
        registerDefaultInstance(LogEnvelope.class, DEFAULT_INSTANCE);
    }

    /**
     * ClearcutEventLogger fills the envelope of its log details in three steps; the fields each
     * step sets are not shown in the tree, so each throws.
     */
    public static void fillFirst(LogEnvelope envelope) {
        throw new UnsupportedOperationException("log envelope fields not shown");
    }

    public static void fillSecond(LogEnvelope envelope) {
        throw new UnsupportedOperationException("log envelope fields not shown");
    }

    public static void fillThird(LogEnvelope envelope) {
        throw new UnsupportedOperationException("log envelope fields not shown");
    }

    private LogEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogEnvelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation: the volatile field is read once into a local for the
                // common path. It is read again under the class lock, so two racing threads still
                // end with a single parser stored and returned.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogEnvelope.class) {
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
