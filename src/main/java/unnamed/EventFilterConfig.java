/*
 * Holds a bit field and a list of enabled event types; dynamicMethod hands out, by method number,
 * the byte 1, a RawMessageInfo, a new instance, a MessageBuilder, the default instance or a lazily
 * made parser.
 */
package unnamed;

/**
 * The event filter a file event batch carries: the event types let through ({@code enabledTypes},
 * enum numbers). Its message info is hidden like the messages beside it.
 */
public final class EventFilterConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EventFilterConfig DEFAULT_INSTANCE = new EventFilterConfig();
    /**
     * Nothing in this class reads or writes it; every new instance starts with it at 0.
     */
    public int bitField;
    /**
     * Each instance, the default one included, starts with the same EmptyByteString.EMPTY object
     * as its list.
     */
    public IntList enabledTypes = EmptyByteString.EMPTY;

    static {
        registerDefaultInstance(EventFilterConfig.class, DEFAULT_INSTANCE);
    }

    private EventFilterConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventFilterConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: once PARSER is set, callers return it without taking the
                // class lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventFilterConfig.class) {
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
