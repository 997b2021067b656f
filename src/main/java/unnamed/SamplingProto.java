/*
 * Stores a sampling outcome: a sampled flag, a microsecond timestamp, cohort and interval flags,
 * and a bit field. Through dynamicMethod it supplies its default instance, new empty instances, a
 * MessageBuilder and one shared parser.
 */
package unnamed;

public final class SamplingProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SamplingProto DEFAULT_INSTANCE = new SamplingProto();
    public int bitField;
    public boolean sampled;
    public long timestampMicros;
    public boolean inCohort;
    public boolean badInterval;

    static {
        registerDefaultInstance(SamplingProto.class, DEFAULT_INSTANCE);
    }

    private SamplingProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SamplingProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local. The lock is taken only while that
                // value is still null, so later calls return without synchronizing.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SamplingProto.class) {
                        // The field is read again under the lock. Without this, two threads that
                        // both saw null would each build and publish their own parser.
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
