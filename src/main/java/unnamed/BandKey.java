/*
 * A protocol message type with a subscription id, int fields and message-typed fields such as the
 * call summary and radio state, which stay null in a new instance; its dynamicMethod works as
 * BandDetail's does, except that case 4 returns a ProtoBuilder.
 */
package unnamed;

public final class BandKey extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BandKey DEFAULT_INSTANCE = new BandKey();
    public int subscriptionId;
    public PerfStatsCallInfo perfStats;
    public CallAudioDetail audioDetail;
    public int bitField;
    public int deviceInfo;
    public CallLogProto callLog;
    public CallSummary callSummary;
    public int bitField0;
    public RadioState radioState;
    public MosSample signalSample;
    public DeviceBuildInfo deviceBuildInfo;
    public CallEndStatus deviceStatus;

    static {
        registerDefaultInstance(BandKey.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so the only instances are DEFAULT_INSTANCE and the fresh ones
     * that case 3 returns.
     */
    private BandKey() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BandKey();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read skips the lock once PARSER is set, and the
                // second read under the class lock lets only one thread build the parser, so every
                // caller gets the same object.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BandKey.class) {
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
