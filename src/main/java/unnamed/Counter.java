/*
 * Message type holding two int fields, built on the same numbered dynamicMethod dispatch as the
 * other ProtoMessage classes. Because the constructor is private, instances come from the static
 * default or from dynamicMethod number 4.
 */
package unnamed;

public final class Counter extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Counter DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        Counter counter = new Counter();
        DEFAULT_INSTANCE = counter;
        ProtoMessage.registerDefaultInstance(Counter.class, counter);
    }

    private Counter() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Double-checked lazy initialization: the volatile PARSER is read
                            // once, then re-read under the class lock, so two racing threads store
                            // only one DefaultInstanceParser.
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Counter.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new Counter();
            }
            // The array carries FieldVerifiers.COUNTER_VERIFIER alongside its string entries, and
            // it goes with the default instance into the RawMessageInfo returned for method number
            // 3.
            Object[] objArr = {"", "", FieldVerifiers.COUNTER_VERIFIER};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
