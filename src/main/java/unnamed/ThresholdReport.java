/*
 * A message of signal thresholds kept as entry and exit pairs, with a bits mask beside them that
 * nothing here reads or sets. Instances come from dynamicMethod, since the constructor is private.
 */
package unnamed;

public final class ThresholdReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ThresholdReport DEFAULT_INSTANCE = new ThresholdReport();
    public int bits;
    public int rsrpEntryThreshold;
    public int rsrpExitThreshold;
    public int rssnrEntryThreshold;
    public int rssnrExitThreshold;
    public int ssRsrpEntryThreshold;
    public int ssRsrpExitThreshold;
    /**
     * Only the ssRsrq pair is double. The other six thresholds are int, so a fresh report holds 0
     * in each of them and 0.0 here.
     */
    public double ssRsrqEntryThreshold;
    public double ssRsrqExitThreshold;

    static {
        // This runs after DEFAULT_INSTANCE above is built, because static initializers run in
        // source order.
        registerDefaultInstance(ThresholdReport.class, DEFAULT_INSTANCE);
    }

    private ThresholdReport() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThresholdReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second check under the lock means racing callers store a single parser.
                    synchronized (ThresholdReport.class) {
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
