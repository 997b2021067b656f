/*
 * Combines int category fields with two nested messages, a CallSnapshot and a CallRecordDetails,
 * as a ProtoMessage. Its shared DEFAULT_INSTANCE is registered when the class loads and is also
 * published as EMPTY, and new instances, a ProtoBuilder and the parser come from dynamicMethod.
 */
package unnamed;

public final class CallRecordProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallRecordProto DEFAULT_INSTANCE = new CallRecordProto();
    /**
     * The same object as DEFAULT_INSTANCE, so an identity check against either name gives the same
     * answer.
     */
    public static final CallRecordProto EMPTY = DEFAULT_INSTANCE;
    public int category;
    public CallSnapshot snapshot;
    public int bitField;
    public int category_;
    public int callCategory;
    public CallRecordDetails details;

    static {
        registerDefaultInstance(CallRecordProto.class, DEFAULT_INSTANCE);
    }

    private CallRecordProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallRecordProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER: concurrent first calls build only one
            // DefaultInstanceParser, and later calls return it without taking the lock.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallRecordProto.class) {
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
