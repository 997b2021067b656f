/*
 * Message type with a bit field, two ints and a boolean, served through numbered dynamicMethod
 * dispatch. Unlike the other messages here, its builder case constructs a jcr rather than a
 * MessageBuilder.
 */
package unnamed;

public final class Throttle extends ProtoMessage implements ProtoMessageType {
    public int bitField0_;
    private static volatile ProtoParser PARSER;
    public static final Throttle DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;

    static {
        Throttle throttle = new Throttle();
        DEFAULT_INSTANCE = throttle;
        ProtoMessage.registerDefaultInstance(Throttle.class, throttle);
    }

    private Throttle() {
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
                                // Numbers below 1, above 7, or equal to 2 fall through to throw
                                // null, which raises a NullPointerException.
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Throttle.class) {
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
                    // Method number 5 lands here, and each call constructs a new jcr from
                    // DEFAULT_INSTANCE.
                    return new jcr(DEFAULT_INSTANCE);
                }
                return new Throttle();
            }
            // The message info for number 3 pairs the default instance with this array, whose
            // fourth entry is FieldVerifiers.THROTTLE_VERIFIER.
            Object[] objArr = {"", "", "", FieldVerifiers.THROTTLE_VERIFIER};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
