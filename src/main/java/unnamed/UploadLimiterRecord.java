/*
 * A protobuf-style message with one map of limiter entries by key, starting from lpi.a; the
 * ProtoMessage runtime creates, builds and parses it through dynamicMethod.
 */
package unnamed;

public final class UploadLimiterRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final UploadLimiterRecord DEFAULT_INSTANCE = new UploadLimiterRecord();
    /** The upload limiter's entries by key. */
    public lpi entries = lpi.a;

    static {
        // Registering in the static block ties the default instance to this class at class load,
        // after DEFAULT_INSTANCE has been assigned above it.
        registerDefaultInstance(UploadLimiterRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new objects come only from DEFAULT_INSTANCE and from method 4 of dynamicMethod.
     */
    private UploadLimiterRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UploadLimiterRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UploadLimiterRecord.class) {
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
