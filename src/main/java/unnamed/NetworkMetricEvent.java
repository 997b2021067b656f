/*
 * A message type carrying a NetworkMetric, a reason and a presenceBits int, with one default
 * instance exposed under two names. dynamicMethod serves the runtime's numbered requests,
 * returning a constant, message info, new instances, builders, the shared default or a parser
 * built on first demand.
 */
package unnamed;

public final class NetworkMetricEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkMetricEvent DEFAULT_INSTANCE = new NetworkMetricEvent();
    /**
     * An alias read once at class load. It follows DEFAULT_INSTANCE in text order, so it receives
     * the built instance rather than null.
     */
    public static final NetworkMetricEvent defaultInstance = DEFAULT_INSTANCE;
    /**
     * In a new instance this reference starts null and the two ints start at 0 until something
     * assigns them.
     */
    public NetworkMetric networkMetric;
    public int presenceBits;
    public int reason;

    static {
        registerDefaultInstance(NetworkMetricEvent.class, DEFAULT_INSTANCE);
    }

    private NetworkMetricEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkMetricEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkMetricEvent.class) {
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
                // Request 2, and any code outside 1 and 3 through 7, throws NullPointerException
                // here.
                throw null;
        }
    }
}
