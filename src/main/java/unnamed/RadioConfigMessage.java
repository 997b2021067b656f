/*
 * Defines a message with a boolean and eight int fields and serves the runtime's numbered requests
 * through handleOperation. Its schema array pairs several entries with
 * CapabilityPredicate.PREDICATE_3, whose kind-3 test is SupportUtils.hasMappedCodeG. The default
 * instance is registered during class initialization and seeds builders and the lazily made
 * parser.
 */
package unnamed;

public final class RadioConfigMessage extends ProtoMessage implements ProtoMessageType {
    public static final RadioConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean enabled_;
    public int width_;
    public int bandwidth_;
    public int depth_;
    public int height_;
    public int limit_;
    public int offset_;
    public int priority_;
    public int rate_;

    static {
        RadioConfigMessage radioConfigMessage = new RadioConfigMessage();
        DEFAULT_INSTANCE = radioConfigMessage;
        registerDefaultInstance(RadioConfigMessage.class, radioConfigMessage);
    }

    private RadioConfigMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Sixteen entries, with PREDICATE_3 after the fourth entry and then in every
                // second slot, six times in all. All six share one validator instance, so changing
                // kind 3 affects each of them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CapabilityPredicate.PREDICATE_3, "", CapabilityPredicate.PREDICATE_3, "", CapabilityPredicate.PREDICATE_3, "", CapabilityPredicate.PREDICATE_3, "", CapabilityPredicate.PREDICATE_3, "", CapabilityPredicate.PREDICATE_3});
            case 3:
                return new RadioConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once, then rechecked under the class lock; the volatile write publishes the
                // new parser to other threads.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (RadioConfigMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
