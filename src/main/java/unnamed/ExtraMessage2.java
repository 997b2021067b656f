/*
 * Holds a subscription id and a CallStats field that callers set directly. dynamicMethod supplies
 * the runtime hooks: the registered default instance, new instances, a MessageBuilder and one
 * shared parser.
 */
package unnamed;

public final class ExtraMessage2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ExtraMessage2 DEFAULT_INSTANCE = new ExtraMessage2();
    public int bitField;
    public int subscriptionId;
    /**
     * Null until assigned; subscriptionId and bitField start at 0.
     */
    public CallStats slotCallMetrics;

    static {
        registerDefaultInstance(ExtraMessage2.class, DEFAULT_INSTANCE);
    }

    private ExtraMessage2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // For example, dynamicMethod(6, x) reaches case 5 and returns DEFAULT_INSTANCE itself, the
        // object registered in the static block.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtraMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtraMessage2.class) {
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
                // throw null raises a NullPointerException for any operation number without a
                // case, including 2.
                throw null;
        }
    }
}
