/*
 * A message type holding an Insets2, a jfa and an int bit field. By method code, dynamicMethod
 * hands out a constant byte, the message info, new instances, a jcr over the shared default, the
 * default itself, or a parser cached after first use.
 */
package unnamed;

public final class InsetsState extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final InsetsState DEFAULT_INSTANCE = new InsetsState();
    public Insets2 insets_;
    public int bitField0_;
    public jfa timestamp_;

    static {
        // This runs after DEFAULT_INSTANCE is set, because static initializers run in textual
        // order; moved above that field, it would register null.
        registerDefaultInstance(InsetsState.class, DEFAULT_INSTANCE);
    }

    private InsetsState() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InsetsState();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The second read under the lock stops two threads that both saw null from each
                // building a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (InsetsState.class) {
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
