/*
 * Defines a message that carries one list, tokens, and exposes its schema info, builder, default
 * instance and lazily made parser through dynamicMethod. The schema info names Session.class,
 * tying this message to Session.
 */
package unnamed;

public final class Batch extends ProtoMessage implements ProtoMessageType {
    public static final Batch DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoList tokens;

    private Batch() {
        this.tokens = EmptyProtoList.EMPTY;
    }

    static {
        // The instance is built and stored before registration, so registerDefaultInstance
        // receives the same non-null object that code 6 later returns.
        Batch batch = new Batch();
        DEFAULT_INSTANCE = batch;
        ProtoMessage.registerDefaultInstance(Batch.class, batch);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Session.class});
            case 3:
                return new Batch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                if (protoParser == null) {
                    synchronized (Batch.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }
}
