/*
 * Field-less protobuf-lite message whose class initializer creates and registers its single
 * default instance. After that, dynamicMethod serves that instance, new empty copies, builders and
 * one parser shared by all threads.
 */
package unnamed;

/**
 * The message held in ModelMessage.target_ (the metadata message whose scores_ map holds the
 * per-key timestamps). No caller reads it, so it names no field here.
 */
public final class SyncState extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SyncState DEFAULT_INSTANCE = new SyncState();

    static {
        registerDefaultInstance(SyncState.class, DEFAULT_INSTANCE);
    }

    private SyncState() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SyncState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The parser is created on first request. The unlocked read of the volatile PARSER
                // skips locking once it is set, and the second read under the class lock stops two
                // threads that both saw null from creating two parsers.
                if (parser == null) {
                    synchronized (SyncState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
