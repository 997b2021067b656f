/*
 * Holds one signal level reading and its time as a small message, built, copied and parsed through
 * dynamicMethod and the default instance registered at class load.
 */
package unnamed;

/**
 * A signal level change of a modem metrics report as MessageConverter kind 8 reads it: the level
 * number (bit 1) and when it was taken (bit 2).
 */
public final class SignalLevelEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalLevelEvent DEFAULT_INSTANCE = new SignalLevelEvent();
    /**
     * Kept apart from the two values: an unset int or long reads as 0, the same as one set to 0,
     * so the values alone cannot show which were given.
     */
    public int presence;
    public int actualState;
    public long stateTimestampMillis;

    static {
        registerDefaultInstance(SignalLevelEvent.class, DEFAULT_INSTANCE);
    }

    private SignalLevelEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalLevelEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local; the second read inside the class
                // lock keeps two racing threads from each publishing a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalLevelEvent.class) {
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
