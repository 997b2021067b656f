/*
 * Defines a message with one list field, e, served by the same index-driven dynamicMethod as its
 * siblings. The one difference is the builder case, which returns a loi over the default instance.
 */
package unnamed;

public final class CorpusResponse extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile, so a parser published by one thread is fully visible to other threads that read it
     * outside the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final CorpusResponse DEFAULT_INSTANCE = new CorpusResponse();
    public ProtoList e;

    static {
        registerDefaultInstance(CorpusResponse.class, DEFAULT_INSTANCE);
    }

    private CorpusResponse() {
        // Starts as the shared empty list, so it is not null on a fresh instance.
        this.e = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CorpusResponse();
            case 4:
                return new loi(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusResponse.class) {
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
