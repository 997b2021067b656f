/*
 * Defines a header message with a single presence word and a static helper that sets its first
 * bit, plus the usual dynamicMethod hooks for the message runtime.
 */
package unnamed;

public final class PayloadHeader extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PayloadHeader DEFAULT_INSTANCE = new PayloadHeader();


    public int bitField;

    static {
        registerDefaultInstance(PayloadHeader.class, DEFAULT_INSTANCE);
    }

    /** Marks a header that is being built as set (presence bit 1). */
    public static void markInitialized(PayloadHeader header) {
        // OR keeps every other bit: a word of 0b10 becomes 0b11, and a second call changes
        // nothing; a null header throws NullPointerException.
        header.bitField |= 1;
    }

    private PayloadHeader() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PayloadHeader();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the lock lets only the first
                    // thread store a parser.
                    synchronized (PayloadHeader.class) {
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
