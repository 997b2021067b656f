/*
 * Protobuf-lite message that declares no fields of its own. dynamicMethod is its only behavior,
 * answering 1-based method numbers with the default instance, new instances, builders and a cached
 * parser.
 */
package unnamed;

/**
 * The system-wide metrics payload of a PayloadEnvelope (payload kind 3). Its callers read none of
 * its fields.
 */
public final class SystemPayload extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SystemPayload DEFAULT_INSTANCE = new SystemPayload();

    static {
        registerDefaultInstance(SystemPayload.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so outside this class instances come only from DEFAULT_INSTANCE or from
     * dynamicMethod method 4.
     */
    private SystemPayload() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SystemPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SystemPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Numbers with no case here, 2 included, fall to this branch and throw
            // NullPointerException.
            default:
                throw null;
        }
    }
}
