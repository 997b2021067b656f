package unnamed;

/**
 * A marginal coverage indication: whether the device is in marginal coverage and what triggered
 * it. The IMS issue logger fills the same message's call figures (marginal coverage, bad marginal
 * count and mask) under bitField0.
 */
public final class MarginalCoverageProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MarginalCoverageProto DEFAULT_INSTANCE = new MarginalCoverageProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public boolean inMarginalCoverage;
    public int triggerEvent;
    public int bitField0;
    public boolean marginalCoverage;
    public int badMarginalCount;
    public int badMarginalMask;

    static {
        registerDefaultInstance(MarginalCoverageProto.class, DEFAULT_INSTANCE);
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1006, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private MarginalCoverageProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MarginalCoverageProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MarginalCoverageProto.class) {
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
