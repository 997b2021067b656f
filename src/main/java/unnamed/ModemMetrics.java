/*
 * Message type with int and long fields and three bitFields. It has the same selector-driven a and
 * default-instance setup as MetricsBatch, and its lpv entries include CounterKind.verifier.
 */
package unnamed;

public final class ModemMetrics extends ProtoMessage implements lpm {
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public static final ModemMetrics defaultInstance;
    private static volatile MessageParser parser;
    public int firstValue;
    private int flags;
    public int secondValue;
    public long timestampMs;

    private ModemMetrics() {
    }

    static {
        ModemMetrics modemMetrics = new ModemMetrics(0);
        defaultInstance = modemMetrics;
        lol.D(ModemMetrics.class, modemMetrics);
    }

    @Override
    public final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", CounterKind.verifier, "", ""};
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new ModemMetrics(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation. parser is volatile and is re-read under the class lock,
                // so concurrent first calls create and publish at most one LazyParser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ModemMetrics.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LazyParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public ModemMetrics(int i) {
    }

    /**
     * Static initializers run in textual order, so this runs after the static block and holds the
     * same object as defaultInstance.
     */
    public static final ModemMetrics DEFAULT_INSTANCE = defaultInstance;
}
