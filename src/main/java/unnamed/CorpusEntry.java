/*
 * Defines a message with a corpus number and a list of rules. dynamicMethod answers operations by
 * index: method minus one picks the case, which hands out the byte 1, message info, a new
 * instance, a builder, the shared default or a parser made once on first use. The default instance
 * is built and registered at class load.
 */
package unnamed;

/** One corpus of the Geller client config (CorpusConfigList): its corpus number and its sync rules (CorpusRule). */
public final class CorpusEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CorpusEntry DEFAULT_INSTANCE = new CorpusEntry();
    public int corpus;
    /**
     * Starts as the shared empty list, so a new instance never holds null here.
     */
    public ProtoList rules;

    static {
        registerDefaultInstance(CorpusEntry.class, DEFAULT_INSTANCE);
    }

    private CorpusEntry() {
        this.rules = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CorpusEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusEntry.class) {
                        // Read again under the lock so that threads racing past the first check
                        // still make only one parser.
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
