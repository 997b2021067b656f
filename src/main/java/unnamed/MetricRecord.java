/*
 * A message type holding an id, a kind, a TimingMetric and a bit field in public fields. Like the
 * other message types, it answers the runtime through numbered dynamicMethod hooks and registers
 * its default instance once at class load.
 */
package unnamed;

public final class MetricRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MetricRecord DEFAULT_INSTANCE = new MetricRecord();
    public int bitField0;
    public long id;
    public int kind;
    public TimingMetric timingMetric;

    static {
        registerDefaultInstance(MetricRecord.class, DEFAULT_INSTANCE);
    }

    private MetricRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case k answers hook k+1: 1 gives the byte 1, 3 the message info, 4 a new record with
        // zero and null fields, 5 a builder over the default, 6 the default, and 7 the lazily made
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetricRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricRecord.class) {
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
