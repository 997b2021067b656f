/*
 * A message type with two string fields, first and second, built through a static builder() with
 * one setter per field; dynamicMethod answers the generic operations, from the initialized flag to
 * field info, instances, builders, the default instance and a lazily made shared parser.
 */
package unnamed;

public final class PairMessage extends MessageLite implements MessageOrBuilder {
    public static final PairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String first = "";
    public String second = "";

    static {
        PairMessage defaultInstance = new PairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(PairMessage.class, defaultInstance);
    }

    private PairMessage() {
    }

    /** A new builder (newBuilder is taken by ProtoMessage's instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** Builds the message field by field; like every message setter, a null value throws. */
    public static final class Builder extends log {
        /**
         * Private and seeded with DEFAULT_INSTANCE; builder() is the only way to create one.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public PairMessage build() {
            return (PairMessage) j();
        }

        /**
         * The argument is checked for null before m() and the assignment, so rejecting a null
         * leaves the builder as it was.
         */
        public Builder setFirst(String value) {
            value.getClass();
            m();
            ((PairMessage) b).first = value;
            return this;
        }

        /**
         * Works like setFirst; setters can be called in any order or repeated, and the last value
         * written wins.
         */
        public Builder setSecond(String value) {
            value.getClass();
            m();
            ((PairMessage) b).second = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Operation 1 returns the byte 1 through case 0, operation 7 the parser through case 6; 2
        // and any number outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] args3 = {"", ""};
                PairMessage defaultInstance = PairMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", (Object[]) args3);
            case 3:
                return new PairMessage();
            case 4:
                return new MessageBuilder(PairMessage.DEFAULT_INSTANCE);
            case 5:
                return PairMessage.DEFAULT_INSTANCE;
            case 6:
                parser = PairMessage.PARSER;
                if (parser == null) {
                    // The volatile read outside the lock avoids synchronizing once the parser
                    // exists; the second read inside prevents a duplicate.
                    synchronized (PairMessage.class) {
                        parser = PairMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(PairMessage.DEFAULT_INSTANCE);
                            PairMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }
}
