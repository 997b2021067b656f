/*
 * Protobuf-lite style message with an int version and two string fields defaulting to empty; a
 * single default instance is created and registered in the static block, and the runtime reaches
 * everything else through dispatchMethod.
 */
package unnamed;

public final class ProtoConfig extends MessageLite implements MessageOrBuilder {
    public static final ProtoConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int version;
    public String name_ = "";
    public String label_ = "";

    static {
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    private ProtoConfig() {}

    @Override
    public final Object dispatchMethod(int methodCode, Object parameter) {
        // Maps methodCode minus one to an action: code 1 returns 1, 3 the RawMessageInfo, 4 a new
        // instance, 5 a ProtoBuilder, 6 the default instance and 7 the parser; code 2 and any
        // other value reach throw null, which raises NullPointerException.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking.
                Object result = ProtoConfig.parser;
                if (result != null) {
                    return result;
                }
                synchronized (ProtoConfig.class) {
                    result = ProtoConfig.parser;
                    if (result == null) {
                        result = new LazyParser(ProtoConfig.DEFAULT_INSTANCE);
                        ProtoConfig.parser = (MessageParser) result;
                    }
                    return result;
                }
            default:
                throw null;
        }
    }
}
