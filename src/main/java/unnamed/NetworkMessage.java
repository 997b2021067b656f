/*
 * A message type with no declared fields whose dispatch method serves the message runtime. The
 * class registers its shared default when it loads. Per request number it returns a constant,
 * message info, a new instance, a builder, the default, or a parser made on first use.
 */
package unnamed;

public final class NetworkMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkMessage DEFAULT_INSTANCE = new NetworkMessage();


    static {
        registerDefaultInstance(NetworkMessage.class, DEFAULT_INSTANCE);
    }

    private NetworkMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // The field is assigned only after the parser is fully constructed.
                            // The volatile write lets other threads see a complete parser.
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
