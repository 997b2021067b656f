/*
 * A message type of public int fields, set directly by callers, for sequence, key, throughput and
 * proxy timing figures. The default instance is registered at class load. dynamicMethod serves the
 * runtime that instance, fresh instances, builders and one lazily made parser.
 */
package unnamed;

public final class MappedRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Declared before the static block, so it is built before registerDefaultInstance runs and is
     * never registered as null.
     */
    public static final MappedRecord DEFAULT_INSTANCE = new MappedRecord();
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
        registerDefaultInstance(MappedRecord.class, DEFAULT_INSTANCE);
    }

    private MappedRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The switch uses the runtime's code minus one. Code 5 maps to case 4 and returns a
        // builder over the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MappedRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MappedRecord.class) {
                        // This re-read happens under the class lock. A thread that waited here
                        // finds the parser another thread just published and returns it, instead
                        // of building a second one.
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
