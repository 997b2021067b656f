/*
 * Holds seven ints (a bit field word, band and five more values) behind the same shared default
 * instance, class-load registration and numbered request dispatch that the other message classes
 * here use.
 */
package unnamed;

public final class SourceInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Built before the static block runs, so registration never sees null; all its ints stay 0.
     */
    public static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();
    public int bitField0;
    public int band;
    public int primaryValue;
    public int firstMagnitude;
    public int secondMagnitude;
    public int thirdMagnitude;
    public int trailingValue;

    static {
        registerDefaultInstance(SourceInfo.class, DEFAULT_INSTANCE);
    }

    private SourceInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests 1 and 3 to 7 map to cases 0 and 2 to 6. Request 2, and any number outside 1 to
        // 7, reaches throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SourceInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SourceInfo.class) {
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
