/*
 * A message with two int fields and an int bit field. Its one shared default instance is built and
 * registered when the class loads. dynamicMethod answers ProtoMessage's numbered requests with a
 * flag byte, message info, a new instance, a MessageBuilder, the default instance, or a parser
 * made once.
 */
package unnamed;

public final class OdpmRecordProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final OdpmRecordProto DEFAULT_INSTANCE = new OdpmRecordProto();
    public int bitField0_;
    public int secondary_;
    public int primary_;

    static {
        registerDefaultInstance(OdpmRecordProto.class, DEFAULT_INSTANCE);
    }

    private OdpmRecordProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The minus one shifts requests onto zero-based cases: a request of 7 reaches case 6 and
        // gets the parser, while a request of 2, or any number outside 1 and 3 to 7, reaches throw
        // null and raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OdpmRecordProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (OdpmRecordProto.class) {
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
