/*
 * Declares a message type that carries a single int status number and registers it as its class's
 * default instance, with defaultInstance as a second name for that object. Generic message code
 * gets new instances, builders, the default instance or the shared parser from dynamicMethod.
 */
package unnamed;

public final class RegistrationResponse extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RegistrationResponse DEFAULT_INSTANCE = new RegistrationResponse();
    public static final RegistrationResponse defaultInstance = DEFAULT_INSTANCE;
    /** The registration status number (RegistrationStatus). */
    public int statusValue;

    static {
        registerDefaultInstance(RegistrationResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * No field is set here, so statusValue starts at 0, the number that
     * RegistrationStatus.forNumber turns into STATUS_UNKNOWN.
     */
    private RegistrationResponse() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegistrationResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationResponse.class) {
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
                // Method number 2, and any number outside 1 to 7, ends here. throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
