/*
 * Wraps a single int, value, as a ProtoMessage whose shared DEFAULT_INSTANCE is registered when
 * the class loads; CallRecordProto.details holds one of these. dynamicMethod is the only way to
 * get new instances, a MessageBuilder or the parser.
 */
package unnamed;

public final class CallRecordDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallRecordDetails DEFAULT_INSTANCE = new CallRecordDetails();
    public int value;


    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned here and
        // the registered instance is not null.
        registerDefaultInstance(CallRecordDetails.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so the only instances are DEFAULT_INSTANCE and those that dynamicMethod creates.
     */
    private CallRecordDetails() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallRecordDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallRecordDetails.class) {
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
