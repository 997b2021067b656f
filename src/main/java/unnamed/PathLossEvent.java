/*
 * Defines a small message for one path loss state change and exposes it to the message runtime
 * through dynamicMethod, which returns its default instance, new copies, builders and a single
 * lazily built parser.
 */
package unnamed;

/**
 * A path loss state change of a modem metrics report as MessageConverter kind 7 reads it: the state
 * number (bit 1) and when it was taken (bit 2).
 */
public final class PathLossEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PathLossEvent DEFAULT_INSTANCE = new PathLossEvent();
    /**
     * Holds the presence bits that the class comment assigns to state and timestampMillis; the
     * word starts at zero, so a new event has neither bit set.
     */
    public int presence;
    public int state;
    public long timestampMillis;

    static {
        registerDefaultInstance(PathLossEvent.class, DEFAULT_INSTANCE);
    }

    private PathLossEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Operation numbers arrive one-based: operation 4 lands on case 3 and returns a fresh
        // empty event.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PathLossEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PathLossEvent.class) {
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
