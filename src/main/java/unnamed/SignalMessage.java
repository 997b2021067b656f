/*
 * Defines a message of one boolean and four int fields with zero defaults. Its handleOperation
 * answers numbered runtime requests for status, schema, a new instance, a builder, the default
 * instance and the parser. The default instance is registered once, in the class initializer.
 */
package unnamed;

public final class SignalMessage extends ProtoMessage implements ProtoMessageType {
    public static final SignalMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean enabled_;
    public int count_;
    public int index_;
    public int level_;
    public int mode_;

    static {
        SignalMessage signalMessage = new SignalMessage();
        DEFAULT_INSTANCE = signalMessage;
        registerDefaultInstance(SignalMessage.class, signalMessage);
    }

    private SignalMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        // Case k serves request k + 1; request 2 and unknown numbers throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five plain entries, none of them a validator.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SignalMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily under the class lock and reused afterwards.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SignalMessage.class) {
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
