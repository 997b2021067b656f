/*
 * Holds one int state, written through Builder.setState from an enum and read through getState,
 * which turns a number no state has into UNRECOGNIZED. newBuilder calls a with 5, whose case
 * (method minus 1 equals 4) returns a new Builder; a also hands out fresh instances, the default
 * instance and one lazily created parser shared by all callers.
 */
package unnamed;

/** The progress of a call test that the call test service sends to its callback as bytes. */
public final class CallTestProgressEvent extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final CallTestProgressEvent DEFAULT_INSTANCE = new CallTestProgressEvent();
    /**
     * The stored enum number; 0, the default, reads as CALL_TEST_PROGRESS_STATE_UNSPECIFIED.
     */
    public int state;

    static {
        lol.D(CallTestProgressEvent.class, DEFAULT_INSTANCE);
    }

    private CallTestProgressEvent() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.a(5, null);
    }

    /** UNRECOGNIZED for a number no state has. */
    public CallTestProgressState getState() {
        CallTestProgressState value = CallTestProgressState.forNumber(state);
        // For example state 9 has no constant, forNumber returns null, and the caller gets
        // UNRECOGNIZED.
        return value == null ? CallTestProgressState.UNRECOGNIZED : value;
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallTestProgressEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The second read inside the lock keeps two threads from each creating a parser.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallTestProgressEvent.class) {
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
                // Throws NullPointerException for 2 and for numbers outside 1 to 7.
                throw null;
        }
    }

    public static final class Builder extends log {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public CallTestProgressEvent build() {
            return (CallTestProgressEvent) j();
        }

        /** UNRECOGNIZED has no number and throws. */
        public Builder setState(CallTestProgressState value) {
            m();
            ((CallTestProgressEvent) b).state = value.getNumber();
            return this;
        }
    }
}
