/*
 * A protobuf-lite style message with nine public int fields, handled by its base class through
 * dispatchOperation. Each operation code yields a single result: the initialization flag, the
 * schema, a fresh instance, a builder, the shared default instance, or one parser built on first
 * request. The static initializer creates the default instance and registers it with the base
 * class at class load, so the schema, builder and parser cases can rely on it.
 */
package unnamed;

public final class FoldSensorReading extends ProtoLiteMessage implements LiteMessageOrBuilder {

    private FoldSensorReading() {
    }

    public int intervalMillis;

    public int presence;

    public int sampleCount;

    public int technology;

    public int cellId;

    public int areaCode;

    public int pci;

    public int timestamp;

    public int tac;

    @Override
    public final Object dispatchOperation(int operationCode, Object operationArgument) {
        // Matching uses the code minus one, so code 3 picks the schema case (case 2) and code 5
        // the builder case (case 4).
        switch (operationCode - 1) {
            case 0:
                // Memoized initialization state.
                return Byte.valueOf((byte) 1);
            case 2:
                // Message schema.
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                String info = "";
                return new RawSchemaInfo(defaultInstance, info, objects);
            case 3:
                // New instance.
                return new FoldSensorReading(0);
            case 4:
                // New builder.
                return new Builder(defaultInstance);
            case 5:
                // Default instance.
                return defaultInstance;
            case 6:
                // Lazily created shared parser.
                MessageParser parser = cachedParser;
                // The volatile field is checked again under the class lock, so concurrent first
                // callers share one parser.
                if (parser == null) {
                    synchronized (FoldSensorReading.class) {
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

    public FoldSensorReading(int i) {
    }

    public static final FoldSensorReading defaultInstance;
    private static volatile MessageParser cachedParser;

    static {
        defaultInstance = new FoldSensorReading(0);
        ProtoLiteMessage.registerDefaultInstance(FoldSensorReading.class, defaultInstance);
    }
}
