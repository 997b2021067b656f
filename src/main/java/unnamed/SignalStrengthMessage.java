/*
 * Defines a message of three int and two float fields and answers the runtime's numbered requests
 * in handleOperation. The class initializer builds and registers the default instance. Request 6
 * returns it, and the builder and the lazily cached parser are created from it.
 */
package unnamed;

public final class SignalStrengthMessage extends ProtoMessage implements ProtoMessageType {
    public static final SignalStrengthMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int band_;
    public int channel_;
    public int index_;
    public float quality_;
    public float rssi_;

    static {
        SignalStrengthMessage signalStrengthMessage = new SignalStrengthMessage();
        DEFAULT_INSTANCE = signalStrengthMessage;
        registerDefaultInstance(SignalStrengthMessage.class, signalStrengthMessage);
    }

    /**
     * Every field keeps its zero default, floats included.
     */
    private SignalStrengthMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        // Zero-based dispatch: request 1 returns 1 as a byte and request 3 returns the schema.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SignalStrengthMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked twice, outside and inside the lock, so concurrent first calls still
                // store one parser.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SignalStrengthMessage.class) {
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
