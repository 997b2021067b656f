/*
 * Models the reply to a session-creation request as three message types: the response and its
 * nested SessionTimings and CallParams. Each type registers its DEFAULT_INSTANCE with lol when its
 * class loads. On the response, the two strings start empty and the three nested fields start
 * null. A null nested field reads back through its getter as the nested type's DEFAULT_INSTANCE,
 * and only the has methods tell unset from set. Each type serves a(method, arg) by subtracting one
 * and switching on the rest, and only the outer response makes and caches a parser there.
 */
package unnamed;

/**
 * The diagnostic server's answer to CreateSession: the session's id, the number the test call goes
 * to or comes from, and, when the server sets them, the session's timings and the outgoing and
 * incoming call parameters (each a DebounceWindow duration).
 */
public final class CreateSessionResponse extends lol implements lpm {
    /**
     * Touched only by a(7, ...). It is volatile so that a parser stored under the class lock is
     * seen fully by threads that read it without the lock.
     */
    private static volatile lpr PARSER;
    public static final CreateSessionResponse DEFAULT_INSTANCE = new CreateSessionResponse();
    /**
     * Both strings start empty, so a fresh response returns an empty string from each getter
     * rather than null.
     */
    public String sessionId = "";
    public String serverPhoneNumber = "";
    /**
     * Null means unset: hasSessionTimings tests exactly this, while getSessionTimings hides it
     * behind the default instance.
     */
    public SessionTimings sessionTimings;
    /**
     * The outgoing and incoming fields are independent, so either may be set without the other.
     */
    public CallParams outgoingCallParams;
    public CallParams incomingCallParams;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // reaches lol.D.
        lol.D(CreateSessionResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the class itself: the default instance and a(4, ...).
     */
    private CreateSessionResponse() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getServerPhoneNumber() {
        return serverPhoneNumber;
    }

    /**
     * True whenever an instance was stored, even one whose own fields all hold defaults.
     */
    public boolean hasSessionTimings() {
        return sessionTimings != null;
    }

    /** An unset message reads as its default instance. */
    public SessionTimings getSessionTimings() {
        return sessionTimings == null ? SessionTimings.DEFAULT_INSTANCE : sessionTimings;
    }

    public boolean hasOutgoingCallParams() {
        return outgoingCallParams != null;
    }

    public CallParams getOutgoingCallParams() {
        return outgoingCallParams == null ? CallParams.DEFAULT_INSTANCE : outgoingCallParams;
    }

    public boolean hasIncomingCallParams() {
        return incomingCallParams != null;
    }

    public CallParams getIncomingCallParams() {
        return incomingCallParams == null ? CallParams.DEFAULT_INSTANCE : incomingCallParams;
    }

    @Override
    public final Object a(int method, Object arg) {
        // Shifts the method number down by one before switching. For example, a(1, ...) hits case
        // 0 and returns the byte 1, a(4, ...) hits case 3 and returns a new empty response, and
        // a(7, ...) hits case 6 and returns the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new lpv is built on every call, over the default instance with an empty string
                // and null.
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateSessionResponse();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unlocked read skips the lock once a parser exists.
                // The re-read under the class lock stops two threads that both saw null from
                // storing two parsers.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CreateSessionResponse.class) {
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
                // throw null raises a NullPointerException, which is what numbers without a case
                // get, such as a(2, ...) or a(5, ...).
                throw null;
        }
    }

    /** How long the server waits for the call to connect, for the call, and for its result. */
    public static final class SessionTimings extends lol implements lpm {
        /**
         * What the outer getSessionTimings returns while its field is null.
         */
        public static final SessionTimings DEFAULT_INSTANCE = new SessionTimings();
        public DebounceWindow connectTimeout;
        public DebounceWindow callTimeout;
        public DebounceWindow resultTimeout;

        static {
            // Runs when SessionTimings itself first loads, separately from the outer class's
            // registration.
            lol.D(SessionTimings.class, DEFAULT_INSTANCE);
        }

        private SessionTimings() {
        }

        /**
         * Each timeout getter maps null to DebounceWindow.DEFAULT_INSTANCE, so callers never see
         * null. With no has methods, an unset timeout cannot be told from a default one.
         */
        public DebounceWindow getConnectTimeout() {
            return connectTimeout == null ? DebounceWindow.DEFAULT_INSTANCE : connectTimeout;
        }

        public DebounceWindow getCallTimeout() {
            return callTimeout == null ? DebounceWindow.DEFAULT_INSTANCE : callTimeout;
        }

        public DebounceWindow getResultTimeout() {
            return resultTimeout == null ? DebounceWindow.DEFAULT_INSTANCE : resultTimeout;
        }

        @Override
        public final Object a(int method, Object arg) {
            // Answers methods 1, 3, 4 and 6 only; with no case 6, a(7, ...) throws, so no parser
            // is made for this type here.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    return new lpv(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new SessionTimings();
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    throw null;
            }
        }
    }

    /**
     * The parameters of the test call: how long to wait for it and how long it lasts; an incoming
     * call also has the delay before it is answered (unset for an outgoing one).
     */
    public static final class CallParams extends lol implements lpm {
        public static final CallParams DEFAULT_INSTANCE = new CallParams();
        public DebounceWindow waitDuration;
        public DebounceWindow answerDelay;
        public DebounceWindow callDuration;

        static {
            lol.D(CallParams.class, DEFAULT_INSTANCE);
        }

        private CallParams() {
        }

        public DebounceWindow getWaitDuration() {
            // Like the other two getters here, this turns a null field into
            // DebounceWindow.DEFAULT_INSTANCE rather than returning null.
            return waitDuration == null ? DebounceWindow.DEFAULT_INSTANCE : waitDuration;
        }

        public DebounceWindow getAnswerDelay() {
            return answerDelay == null ? DebounceWindow.DEFAULT_INSTANCE : answerDelay;
        }

        public DebounceWindow getCallDuration() {
            return callDuration == null ? DebounceWindow.DEFAULT_INSTANCE : callDuration;
        }

        @Override
        public final Object a(int method, Object arg) {
            // Same dispatch as SessionTimings: methods 1, 3, 4 and 6 are answered, and a(7, ...)
            // throws a NullPointerException.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    return new lpv(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new CallParams();
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    throw null;
            }
        }
    }
}
