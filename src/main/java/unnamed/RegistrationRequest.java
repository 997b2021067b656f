/*
 * Gives an empty message type its default instance, which is registered under its class and also
 * reachable as DEFAULT, and answers generic message calls through dynamicMethod.
 */
package unnamed;

/** The request that asks the registration service for the device's registration; it has no fields. */
public final class RegistrationRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RegistrationRequest DEFAULT_INSTANCE = new RegistrationRequest();
    public static final RegistrationRequest DEFAULT = DEFAULT_INSTANCE;

    static {
        // The default instance is created in its field initializer before this block runs, so the
        // registered object is never null.
        registerDefaultInstance(RegistrationRequest.class, DEFAULT_INSTANCE);
    }

    private RegistrationRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegistrationRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile, so a parser published inside this lock is seen by
                    // threads that read it without locking on the fast path above.
                    synchronized (RegistrationRequest.class) {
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
