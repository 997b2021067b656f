/*
 * A message type with a count field and a list field that starts as lpu.a; dynamicMethod answers
 * numbered requests with the byte 1, message info, a new instance, a builder, the default instance
 * or a shared parser.
 */
package unnamed;

public final class Config extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Config DEFAULT_INSTANCE = new Config();
    public int entries;
    public ProtoList items = lpu.a;

    static {
        registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }

    private Config() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Config();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read into a local and checked again under the class lock,
                // so concurrent first calls publish a single parser and later calls skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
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
