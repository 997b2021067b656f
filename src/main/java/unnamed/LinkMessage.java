/*
 * A message type holding int metrics and two int fields named as bit fields, with its runtime
 * hooks in dynamicMethod, which maps each code to a flag, message info, a new instance, a builder,
 * the default instance or a cached parser.
 */
package unnamed;

public final class LinkMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LinkMessage DEFAULT_INSTANCE = new LinkMessage();
    public int bitField;
    public int sequence;
    public int bitField0;
    public int value;
    public int secondMetric;
    public int dsdsPeakThroughput;
    public int dsdsValidatedFromDeviceId;
    public int proxyUlMbps100;
    public int proxyRttMinUs;
    public int proxyDlMbps100;
    public int proxyRttAvgUs;
    public int uartLossCount;
    public int dsdsThroughputBaseline;
    public int dsdsThroughputStandby;
    public int dsdsThroughputDualActive;
    public int secondaryKey;
    public int primaryKey;

    static {
        // Registers the default instance at class load; it must follow the DEFAULT_INSTANCE field
        // so that the field is already set.
        registerDefaultInstance(LinkMessage.class, DEFAULT_INSTANCE);
    }

    private LinkMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Shifting by one makes code 1 return the byte 1 and code 6 the default instance; codes
        // with no case, such as 2, hit throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LinkMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LinkMessage.class) {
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
