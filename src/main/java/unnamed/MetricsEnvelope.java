/*
 * Message holding flags, a sample count and a NetworkSample; dynamicMethod answers the base class
 * by request number with the byte 1, message info, a new instance, a builder, the default instance
 * or one lazily built parser.
 */
package unnamed;

public final class MetricsEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MetricsEnvelope DEFAULT_INSTANCE = new MetricsEnvelope();
    public int flags;
    public int sampleCount;
    public NetworkSample displayInfo;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null here.
        registerDefaultInstance(MetricsEnvelope.class, DEFAULT_INSTANCE);
    }

    private MetricsEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetricsEnvelope();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsEnvelope.class) {
                        // Re-read under the lock so two racing threads build only one parser.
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
                // Request 2 and unlisted numbers end here as a NullPointerException.
                throw null;
        }
    }
}
