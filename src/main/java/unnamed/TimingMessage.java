/*
 * Defines a message of one long and three int fields, all zero by default, and serves the
 * runtime's numbered requests through handleOperation. Its single default instance is registered
 * in the class initializer and backs the builder, the default-instance request and the parser.
 */
package unnamed;

public final class TimingMessage extends ProtoMessage implements ProtoMessageType {
    public static final TimingMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public long elapsed_;
    public int level_;
    public int phase_;
    public int step_;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        registerDefaultInstance(TimingMessage.class, timingMessage);
    }

    private TimingMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four schema entries, none of them a validator.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TimingMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A null PARSER means no parser exists yet; the second check under the lock keeps
                // a racing thread from replacing one already stored.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (TimingMessage.class) {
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
