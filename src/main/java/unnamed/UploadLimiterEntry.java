/*
 * A protobuf-style message holding one map of upload timestamps; getMutableTimestamps gives that
 * map out ready for writing, and the ProtoMessage runtime reaches the message through
 * dynamicMethod.
 */
package unnamed;

public final class UploadLimiterEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final UploadLimiterEntry DEFAULT_INSTANCE = new UploadLimiterEntry();
    /** The times of the uploads this entry counts, by key. */
    public lpi timestamps = lpi.a;

    static {
        registerDefaultInstance(UploadLimiterEntry.class, DEFAULT_INSTANCE);
    }

    private UploadLimiterEntry() {
    }

    /** The timestamps map, made modifiable first when it is frozen. */
    public final lpi getMutableTimestamps() {
        // The field may be replaced here, so a caller must write to the returned map; a reference
        // to timestamps taken before this call can be a different object from the one the message
        // keeps.
        if (!timestamps.b) {
            timestamps = timestamps.a();
        }
        return timestamps;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method numbers start at 1 and are shifted to 0; any number without a case, 2 among them,
        // reaches throw null and so raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UploadLimiterEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UploadLimiterEntry.class) {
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
