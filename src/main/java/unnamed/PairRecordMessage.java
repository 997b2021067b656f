/*
 * A message type holding two DebounceWindow values, left and right, plus a private int bitField.
 * dynamicMethod maps operation numbers to the initialized flag, field info, new instances,
 * builders, the default instance and a single shared parser.
 */
package unnamed;

public final class PairRecordMessage extends MessageLite implements MessageOrBuilder {
    public static final PairRecordMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    public DebounceWindow left;
    public DebounceWindow right;

    static {
        // Class initialization creates and registers the default instance returned by case 5.
        PairRecordMessage defaultInstance = new PairRecordMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(PairRecordMessage.class, defaultInstance);
    }

    private PairRecordMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Because of the shift by 1, operation 3 reaches case 2 for field info; operation 2 and
        // values outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Three entries describe this type's fields for RawMessageInfo.
                Object[] extraFields = {"", "", ""};
                PairRecordMessage defaultInstance = PairRecordMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new PairRecordMessage(0);
            case 4:
                return new MessageBuilder(PairRecordMessage.DEFAULT_INSTANCE);
            case 5:
                return PairRecordMessage.DEFAULT_INSTANCE;
            case 6:
                parser = PairRecordMessage.PARSER;
                if (parser == null) {
                    // Creation of the parser is serialized on the class, and the recheck keeps it
                    // to one instance.
                    synchronized (PairRecordMessage.class) {
                        parser = PairRecordMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(PairRecordMessage.DEFAULT_INSTANCE);
                            PairRecordMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * The argument has no effect; it only distinguishes this public constructor from the private
     * one.
     */
    public PairRecordMessage(int i) {
    }
}
