/*
 * Wraps one ProtoTimestamp field in a message type that keeps a single default instance, also
 * exposed as defaultInstance, and registers it when the class loads; dynamicMethod gives out that
 * instance, new instances, builders, message info and a parser built once.
 */
package unnamed;

public final class TimestampDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimestampDetails DEFAULT_INSTANCE = new TimestampDetails();
    /**
     * Same object as DEFAULT_INSTANCE; it is assigned after that field in textual order, so it is
     * set before the static block runs.
     */
    public static final TimestampDetails defaultInstance = DEFAULT_INSTANCE;
    // The timestamp a TimestampedRecord (case 3) carries.
    public ProtoTimestamp c;


    static {
        registerDefaultInstance(TimestampDetails.class, DEFAULT_INSTANCE);
    }

    private TimestampDetails() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimestampDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampDetails.class) {
                        // Checked again after taking the lock because another thread may have
                        // stored a parser in between.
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
