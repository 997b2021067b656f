/*
 * A protobuf-lite style message with seven public int fields, driven by its base class through
 * dispatchOperation. Each operation code returns one thing: the initialization flag, the schema, a
 * new instance, a builder, the shared default instance, or a lazily built parser. A static
 * initializer creates and registers the default instance when the class loads, so every case that
 * needs it finds it set.
 */
package unnamed;

public final class FoldSensorConfig extends ProtoLiteMessage implements LiteMessageOrBuilder {

    private FoldSensorConfig() {
    }

    public int presence;

    public int sessionId;

    public int timezoneOffset;

    public int isMobileData;

    public int technology;

    public int event;

    public int index;

    @Override
    public final Object dispatchOperation(int operationCode, Object operationArgument) {
        // The code is shifted down by one before matching, so code 1 lands on case 0 and code 7
        // lands on case 6.
        switch (operationCode - 1) {
            case 0:
                // Memoized initialization state.
                return Byte.valueOf((byte) 1);
            case 2:
                // Message schema.
                Object[] objects = {"", "", "", "", "", "", ""};
                String info = "";
                return new RawSchemaInfo(defaultInstance, info, objects);
            case 3:
                // New instance.
                return new FoldSensorConfig(0);
            case 4:
                // New builder.
                return new Builder(defaultInstance);
            case 5:
                // Default instance.
                return defaultInstance;
            case 6:
                // Lazily created shared parser.
                MessageParser parser = cachedParser;
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when several threads reach this case together.
                if (parser == null) {
                    synchronized (FoldSensorConfig.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new LazyParser(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public FoldSensorConfig(int i) {
    }

    public static final FoldSensorConfig defaultInstance;
    private static volatile MessageParser cachedParser;

    static {
        defaultInstance = new FoldSensorConfig(0);
        // Registration with the base class lets the default instance be looked up by this class.
        ProtoLiteMessage.registerDefaultInstance(FoldSensorConfig.class, defaultInstance);
    }
}
