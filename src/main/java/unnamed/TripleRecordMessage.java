/*
 * A message type holding three DebounceWindow values, first, second and third, plus a private int
 * bitField. dynamicMethod maps operation numbers to the initialized flag, field info, new
 * instances, builders, the default instance or a parser created on first use.
 */
package unnamed;

public final class TripleRecordMessage extends MessageLite implements MessageOrBuilder {
    public static final TripleRecordMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    public DebounceWindow first;
    public DebounceWindow second;
    public DebounceWindow third;

    static {
        // Created once at class initialization and registered under TripleRecordMessage.class.
        TripleRecordMessage defaultInstance = new TripleRecordMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(TripleRecordMessage.class, defaultInstance);
    }

    private TripleRecordMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Subtracting 1 turns operation 1 into case 0, which returns the byte 1; operation 2 and
        // anything outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Four entries describe the fields for RawMessageInfo.
                Object[] extraFields = {"", "", "", ""};
                TripleRecordMessage defaultInstance = TripleRecordMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new TripleRecordMessage(0);
            case 4:
                return new MessageBuilder(TripleRecordMessage.DEFAULT_INSTANCE);
            case 5:
                return TripleRecordMessage.DEFAULT_INSTANCE;
            case 6:
                parser = TripleRecordMessage.PARSER;
                if (parser == null) {
                    // Synchronizing only while PARSER is null keeps later calls cheap, and the
                    // inner check keeps the parser unique.
                    synchronized (TripleRecordMessage.class) {
                        parser = TripleRecordMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(TripleRecordMessage.DEFAULT_INSTANCE);
                            TripleRecordMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * Ignores its argument; the default instance and instances from case 3 are made here.
     */
    public TripleRecordMessage(int i) {
    }
}
