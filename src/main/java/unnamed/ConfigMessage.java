/*
 * Protobuf-lite style message with a bit field, a float scale, a ThresholdSet and a private
 * version, plus one registered default instance. Its dispatch method answers numbered framework
 * requests with a constant byte, schema info, a new instance, a builder, the default instance or a
 * lazily created shared parser.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    public int bitField;
    private static volatile ProtoParser parser;

    public static final ConfigMessage defaultInstance = new ConfigMessage();

    static {
        // Runs after defaultInstance is assigned, so the registered object is never null.
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    private ConfigMessage() {}

    public float scale;

    public ThresholdSet subConfig;

    private int version;

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1) {
        Object obj;
        // Request codes are 1-based: code 1 maps to case 0 and code 7 to case 6, the parser. Code
        // 2 and unknown codes reach throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                obj = (byte) 1;
                return obj;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once, then rechecks under the class lock, so concurrent
                // callers share one DefaultInstanceParser built from the default instance.
                ProtoParser protoParser = parser;
                obj = protoParser;
                if (protoParser == null) {
                    synchronized (ConfigMessage.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(defaultInstance);
                            parser = defaultInstanceParser;
                            obj = defaultInstanceParser;
                        } else {
                            return protoParser;
                        }
                    }
                }
                return obj;
        }
    }

    /**
     * Initialized after defaultInstance in textual order, so both names refer to the same object.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = defaultInstance;
}
