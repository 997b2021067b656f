/*
 * A message type with one string field, label, which can be built through the static builder() and
 * whose generic operations are answered by dynamicMethod: the initialized flag, field info, new
 * instances, builders, the default instance and a lazily created shared parser.
 */
package unnamed;

public final class LabelMessage extends MessageLite implements MessageOrBuilder {
    public static final LabelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String label = "";

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is ready before any Builder
        // passes it to its base class.
        LabelMessage defaultInstance = new LabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(LabelMessage.class, defaultInstance);
    }

    private LabelMessage() {
    }

    /** A new builder (newBuilder is taken by ProtoMessage's instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** Builds the message field by field; like every message setter, a null value throws. */
    public static final class Builder extends log {
        /**
         * Private, so builder() is the only way to get one; each builder is seeded with
         * DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public LabelMessage build() {
            return (LabelMessage) j();
        }

        /**
         * The null check happens before m() and the assignment, so a rejected null changes
         * nothing; returning this allows chained setters.
         */
        public Builder setLabel(String value) {
            value.getClass();
            m();
            ((LabelMessage) b).label = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Operation numbers start at 1: 6 lands on case 5 and returns DEFAULT_INSTANCE, and 2 or
        // any value outside 1 to 7 throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] extraFields = {""};
                LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new LabelMessage();
            case 4:
                return new MessageBuilder(LabelMessage.DEFAULT_INSTANCE);
            case 5:
                return LabelMessage.DEFAULT_INSTANCE;
            case 6:
                parser = LabelMessage.PARSER;
                if (parser == null) {
                    // Locking on the class only when PARSER is still null keeps the common path
                    // lock-free, while the recheck ensures one parser is published.
                    synchronized (LabelMessage.class) {
                        parser = LabelMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(LabelMessage.DEFAULT_INSTANCE);
                            LabelMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }
}
