/*
 * Holds a seconds count and a nanos count as a message type whose single default instance is made
 * and registered when the class loads. dynamicMethod is the one entry for runtime requests: by
 * operation id it returns a flag byte, message info, a fresh instance, a builder, the default
 * instance or a lazily made parser. Every builder, message info and parser it hands out is built
 * over that default instance.
 */
package unnamed;

public final class ProtoTimestamp extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ProtoTimestamp DEFAULT_INSTANCE;
    public static final ProtoTimestamp a;
    public static final ProtoTimestamp defaultInstance;
    public long seconds;
    public int nanos;

    static {
        // One object serves as DEFAULT_INSTANCE, a and defaultInstance, so the three are the same
        // reference.
        ProtoTimestamp instance = new ProtoTimestamp();
        DEFAULT_INSTANCE = instance;
        a = instance;
        defaultInstance = instance;
        registerDefaultInstance(ProtoTimestamp.class, instance);
    }

    private ProtoTimestamp() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoTimestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoTimestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
