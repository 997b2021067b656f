/*
 * A message type whose shared default instance is handed to registerDefaultInstance at class load,
 * and whose dynamicMethod returns, by selector, the byte 1, message info, a new instance, a
 * builder, the default instance or one lazily built parser.
 */
package unnamed;

public final class RelayRecordProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RelayRecordProto DEFAULT_INSTANCE = new RelayRecordProto();
    public int bitField0_;
    public int secondary_;
    public int primary_;
    public int tertiary_;

    static {
        // Runs after the field initializer above, so the instance passed here is never null.
        registerDefaultInstance(RelayRecordProto.class, DEFAULT_INSTANCE);
    }

    private RelayRecordProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RelayRecordProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RelayRecordProto.class) {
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
                // Selector 2 and any value outside 1 to 7 land here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
