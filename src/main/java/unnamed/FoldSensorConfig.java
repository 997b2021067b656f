package unnamed;

public final class FoldSensorConfig extends ProtoLiteMessage implements LiteMessageOrBuilder {

    private FoldSensorConfig() {
    }

    public int minAngle_;

    public int maxAngle_;

    public int sampleCount_;

    public int rawAngle_;

    public int filteredAngle_;

    public int lastAngle_;

    public int hingeStep_;

    @Override
    public final Object dispatchOperation(int operationCode, Object operationArgument) {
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
        ProtoLiteMessage.registerDefaultInstance(FoldSensorConfig.class, defaultInstance);
    }
}
