/*
 * Defines a message of a flag and two int fields and answers the runtime's numbered requests via
 * handleOperation. Its schema closes with CapabilityPredicate.PREDICATE_1, whose kind-1 test calls
 * SupportUtils.hasMappedCodeI.
 */
package unnamed;

public final class ToggleMessage extends ProtoMessage implements ProtoMessageType {
    public static final ToggleMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean flag_;
    public int kind_;
    public int slot_;

    static {
        // Built and registered once, when the class initializes.
        ToggleMessage toggleMessage = new ToggleMessage();
        DEFAULT_INSTANCE = toggleMessage;
        registerDefaultInstance(ToggleMessage.class, toggleMessage);
    }

    private ToggleMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The last of four entries is the kind-1 validator; the other three are plain
                // entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CapabilityPredicate.PREDICATE_1});
            case 3:
                return new ToggleMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation; the volatile field makes the stored parser visible
                // to other threads.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ToggleMessage.class) {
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
