/*
 * Message type with a single list field, records, starting as EmptyList2.instance. The static
 * block makes the shared defaultInstance and passes it with the class to lol.D. All other
 * behaviour goes through the integer selector of a.
 */
package unnamed;

public final class MetricsBatch extends ProtoMessage implements lpm {
    public static final MetricsBatch defaultInstance;
    private static volatile MessageParser parser;
    public ProtoList records;

    private MetricsBatch() {
        this.records = EmptyList2.instance;
    }

    static {
        MetricsBatch metricsBatch = new MetricsBatch();
        defaultInstance = metricsBatch;
        lol.D(MetricsBatch.class, metricsBatch);
    }

    @Override
    public final Object a(int methodToInvoke, Object arg1) {
        // The selector is shifted by one. 1 gives byte 1, 3 an lpv over defaultInstance and
        // ModemMetrics.class, 4 a new instance, 5 a builder, 6 the default and 7 the parser. Any
        // other value, 2 included, throws NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ModemMetrics.class};
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new MetricsBatch();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (MetricsBatch.class) {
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
}
