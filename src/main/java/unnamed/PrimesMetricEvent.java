package unnamed;

/**
 * The performance library's metric event, as the startup metric step (GroupTask kind 9) builds it:
 * it carries one MetricRecord. The first commit names it MetricEvent there, the name of another
 * class of its own.
 */
public final class PrimesMetricEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PrimesMetricEvent DEFAULT_INSTANCE = new PrimesMetricEvent();
    public int bitField0;
    /** The metric record (presence bit 2048). */
    public MetricRecord metricRecord;

    static {
        registerDefaultInstance(PrimesMetricEvent.class, DEFAULT_INSTANCE);
    }

    private PrimesMetricEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PrimesMetricEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PrimesMetricEvent.class) {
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
