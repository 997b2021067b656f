package unnamed;

/**
 * A message that ParserFactory parses flag bytes into. Nothing in the app reads its fields, so it
 * declares none: what it parses stays in its unknown fields.
 */
public final class iko extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final iko a = new iko();

    static {
        registerDefaultInstance(iko.class, a);
    }

    private iko() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(a, "", null);
            case 3:
                return new iko();
            case 4:
                return new MessageBuilder(a);
            case 5:
                return a;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (iko.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(a);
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
