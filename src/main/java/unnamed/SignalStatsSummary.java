/*
 * Holds a start and end time, a bit-field word and a samples map as a message type. Its schema
 * info includes SignalStatsFields.schema. getSamples gives copy-on-write access, so callers can
 * add entries without writing into a map whose isMutable flag is false, such as the shared static
 * ProtoMap.EMPTY.
 */
package unnamed;

public final class SignalStatsSummary extends jcw implements ProtoMessageType {
    public static final SignalStatsSummary DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0_;
    public long endTime_;
    /**
     * Starts as the shared ProtoMap.EMPTY, and getSamples replaces it whenever it is not mutable.
     */
    public ProtoMap samples_ = ProtoMap.EMPTY;
    public long startTime_;

    static {
        SignalStatsSummary signalStatsSummary = new SignalStatsSummary();
        DEFAULT_INSTANCE = signalStatsSummary;
        ProtoMessage.registerDefaultInstance(SignalStatsSummary.class, signalStatsSummary);
    }

    private SignalStatsSummary() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i != 6) {
                        throw null;
                    }
                    ProtoParser protoParser = PARSER;
                    if (protoParser == null) {
                        synchronized (SignalStatsSummary.class) {
                            protoParser = PARSER;
                            if (protoParser == null) {
                                protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = protoParser;
                            }
                        }
                    }
                    return protoParser;
                }
                return new jcr(DEFAULT_INSTANCE);
            }
            return new SignalStatsSummary();
        }
        // The fourth of the five entries is SignalStatsFields.schema, the only non-string object
        // handed to RawMessageInfo.
        Object[] objects_ = new Object[]{"", "", "", SignalStatsFields.schema, ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects_);
    }

    /**
     * Returns the map to mutate. If the held map is not mutable, mutableCopy replaces it first, so
     * later calls return that same copy for as long as it stays mutable.
     */
    public final ProtoMap getSamples() {
        ProtoMap protoMap = this.samples_;
        if (!protoMap.isMutable) {
            this.samples_ = protoMap.mutableCopy();
        }
        return this.samples_;
    }
}
