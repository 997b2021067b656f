/*
 * A message type with three DebounceWindow values, primary, secondary and tertiary, and a private
 * int bitField. Its generic operations go through dynamicMethod, which returns the initialized
 * flag, field info, new instances, builders, the default instance or a shared parser.
 */
package unnamed;

public final class RecordTripleMessage extends MessageLite implements MessageOrBuilder {
    public static final RecordTripleMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    public DebounceWindow primary;
    public DebounceWindow secondary;
    public DebounceWindow tertiary;

    static {
        // Created once when the class loads and registered under RecordTripleMessage.class.
        RecordTripleMessage defaultInstance = new RecordTripleMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(RecordTripleMessage.class, defaultInstance);
    }

    private RecordTripleMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // An operation number n selects case n - 1: 6 returns DEFAULT_INSTANCE, 4 a new instance;
        // 2 and anything outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Four entries describe the fields for RawMessageInfo.
                Object[] extraFields = {"", "", "", ""};
                RecordTripleMessage defaultInstance = RecordTripleMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new RecordTripleMessage(0);
            case 4:
                return new MessageBuilder(RecordTripleMessage.DEFAULT_INSTANCE);
            case 5:
                return RecordTripleMessage.DEFAULT_INSTANCE;
            case 6:
                parser = RecordTripleMessage.PARSER;
                if (parser == null) {
                    // Threads that race on the first parser request queue on the class lock, and
                    // only the first one finding PARSER null creates it.
                    synchronized (RecordTripleMessage.class) {
                        parser = RecordTripleMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(RecordTripleMessage.DEFAULT_INSTANCE);
                            RecordTripleMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * Ignores its argument; the static initializer and case 3 both use it.
     */
    public RecordTripleMessage(int i) {
    }
}
