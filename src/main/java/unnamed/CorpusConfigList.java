/*
 * Wraps one list of corpus entries in a message whose entries start as the shared EmptyProtoList
 * and whose instances come from the registered default or from dynamicMethod's request codes for a
 * new instance, a MessageBuilder or the parser.
 */
package unnamed;

public final class CorpusConfigList extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CorpusConfigList DEFAULT_INSTANCE = new CorpusConfigList();
    /** The configured corpora (CorpusEntry). */
    public ProtoList entries = EmptyProtoList.EMPTY;


    static {
        // Registration needs DEFAULT_INSTANCE already set, which the text order of static
        // initializers gives.
        registerDefaultInstance(CorpusConfigList.class, DEFAULT_INSTANCE);
    }

    private CorpusConfigList() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CorpusConfigList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusConfigList.class) {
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
                // Codes outside 1 and 3 to 7 throw NullPointerException.
                throw null;
        }
    }
}
