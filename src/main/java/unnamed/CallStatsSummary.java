/*
 * Carries no fields of its own; dynamicMethod answers by number: 1 returns the byte 1, 3 the
 * message info, 4 a new empty instance, 5 a builder over the default instance, 6 the default
 * instance and 7 the shared parser. Any number with no case of its own reaches the default branch.
 */
package unnamed;

public final class CallStatsSummary extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallStatsSummary DEFAULT_INSTANCE = new CallStatsSummary();


    static {
        registerDefaultInstance(CallStatsSummary.class, DEFAULT_INSTANCE);
    }

    private CallStatsSummary() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallStatsSummary();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock makes sure only one parser is created.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallStatsSummary.class) {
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
                // throw null raises NullPointerException, so 2, 0 and anything above 7 fail here.
                throw null;
        }
    }
}
