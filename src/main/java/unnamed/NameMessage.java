/*
 * A message type with one string field, name, offering a static builder() and a dynamicMethod that
 * answers generic operations: the initialized flag, field info, a fresh instance, a builder, the
 * default instance and a parser created once on demand.
 */
package unnamed;

public final class NameMessage extends MessageLite implements MessageOrBuilder {
    public static final NameMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String name = "";

    static {
        // Class initialization builds and registers the default instance that builders and
        // dynamicMethod rely on.
        NameMessage defaultInstance = new NameMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(NameMessage.class, defaultInstance);
    }

    private NameMessage() {
    }

    /** A new builder (newBuilder is taken by ProtoMessage's instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** Builds the message field by field; like every message setter, a null value throws. */
    public static final class Builder extends log {
        /**
         * Reachable only through builder(); the base class receives DEFAULT_INSTANCE as its
         * starting point.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public NameMessage build() {
            return (NameMessage) j();
        }

        /**
         * Rejecting null before m() runs means a failed call leaves nothing half set; the builder
         * is returned so calls can be chained.
         */
        public Builder setName(String value) {
            value.getClass();
            m();
            ((NameMessage) b).name = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Case numbers are the operation minus 1, so operation 5 creates a MessageBuilder and
        // operation 2 throws NullPointerException, as does any number outside 1 to 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] args3 = {""};
                NameMessage defaultInstance = NameMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", (Object[]) args3);
            case 3:
                return new NameMessage();
            case 4:
                return new MessageBuilder(NameMessage.DEFAULT_INSTANCE);
            case 5:
                return NameMessage.DEFAULT_INSTANCE;
            case 6:
                parser = NameMessage.PARSER;
                if (parser == null) {
                    // The recheck under the class lock ensures only one parser is created; the
                    // volatile field makes it visible to threads that skip the lock.
                    synchronized (NameMessage.class) {
                        parser = NameMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(NameMessage.DEFAULT_INSTANCE);
                            NameMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
