/*
 * Message type with int counts, long bounds and a text field, sharing one default instance
 * registered at class load. Its dispatch maps numbered ops to a status byte, layout info, a new
 * instance, a MessageBuilder, the default instance or a lazily created parser.
 */
package unnamed;

public final class MetricMessage extends ProtoMessage implements ProtoMessageType {
    public static final MetricMessage defaultInstance = new MetricMessage();
    private static volatile ProtoParser parser;
    public long begin;
    public int colCount;
    public long finish;
    public int rowCount;
    /**
     * text starts non-null, so a fresh message never holds null text.
     */
    public String text = "";

    static {
        ProtoMessage.registerDefaultInstance(MetricMessage.class, defaultInstance);
    }

    private MetricMessage() {
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new MetricMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once; only if it is null does it lock the class and
                // re-check, so racing first calls build a single parser.
                ProtoParser parserRef = MetricMessage.parser;
                if (parserRef == null) {
                    synchronized (MetricMessage.class) {
                        parserRef = MetricMessage.parser;
                        if (parserRef == null) {
                            parserRef = new DefaultInstanceParser(defaultInstance);
                            MetricMessage.parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                throw null;
        }
    }
}
