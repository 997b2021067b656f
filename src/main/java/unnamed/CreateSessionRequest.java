/*
 * Defines a message of three strings and a session type number, with a nested Builder that sets
 * each field and builds the message. newBuilder asks the default instance for index 5, which
 * dynamicMethod answers with a fresh Builder over that default. The parser is made once, on first
 * request.
 */
package unnamed;

/**
 * The request that creates a call test session on the diagnostic server: the request's id, the
 * client key and version the session creator is given, and the session type (SessionType2).
 */
public final class CreateSessionRequest extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final CreateSessionRequest DEFAULT_INSTANCE = new CreateSessionRequest();
    /**
     * The strings start empty, and the builder's string setters reject null before writing.
     */
    public String requestId = "";
    public String clientKey = "";
    public String clientVersion = "";
    public int sessionType;

    static {
        lol.D(CreateSessionRequest.class, DEFAULT_INSTANCE);
    }

    private CreateSessionRequest() {
    }

    public static Builder newBuilder() {
        // Method 5 becomes case 4 after the subtraction, which builds a new Builder. The cast is
        // needed because a() returns Object.
        return (Builder) DEFAULT_INSTANCE.a(5, null);
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateSessionRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CreateSessionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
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

    public static final class Builder extends log {
        /**
         * Private, so builders come only from newBuilder or from index 5 of a(). Each one starts
         * from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public CreateSessionRequest build() {
            return (CreateSessionRequest) j();
        }

        /** Like every message setter, a null value throws NullPointerException. */
        public Builder setRequestId(String value) {
            // getClass is called only to throw on null, and it runs before m() and before the
            // field changes.
            value.getClass();
            m();
            ((CreateSessionRequest) b).requestId = value;
            return this;
        }

        public Builder setClientKey(String value) {
            value.getClass();
            m();
            ((CreateSessionRequest) b).clientKey = value;
            return this;
        }

        public Builder setClientVersion(String value) {
            value.getClass();
            m();
            ((CreateSessionRequest) b).clientVersion = value;
            return this;
        }

        /** UNRECOGNIZED has no number and throws. */
        public Builder setSessionType(SessionType2 value) {
            // Unlike the string setters, there is no getClass check up front here. m() runs first,
            // and a null value then throws from getNumber.
            m();
            ((CreateSessionRequest) b).sessionType = value.getNumber();
            return this;
        }
    }
}
