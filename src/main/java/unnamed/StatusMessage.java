/*
 * Defines a message with an active flag and three int fields and answers the runtime's numbered
 * requests in handleOperation. The constructor starts priority_ and weight_ at -1, so every
 * instance, the default one included, reads -1 for them until they are set.
 */
package unnamed;

public final class StatusMessage extends ProtoMessage implements ProtoMessageType {
    public static final StatusMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean active_;
    public int priority_;
    public int type_;
    public int weight_;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    private StatusMessage() {
        this.priority_ = -1;
        this.weight_ = -1;
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        // Requests are 1-based: each case answers request number case + 1, and request 2 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates and caches the parser, rechecking under the lock so only one is
                // stored.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (StatusMessage.class) {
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
