/*
 * Message of twenty-eight plain int fields in two name sets, fieldC to fieldP and c to p, plus
 * bitField0_. It is reached only through dynamicMethod, whose numbered cases return the registered
 * default instance, new instances, a MessageBuilder or a lazily created parser.
 */
package unnamed;

public final class ConnectionEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectionEvent DEFAULT_INSTANCE = new ConnectionEvent();
    public int fieldC;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;
    public int bitField0_;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;

    static {
        registerDefaultInstance(ConnectionEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so all 29 ints start at 0, in the default instance as in fresh ones.
     */
    private ConnectionEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Because PARSER is volatile, a thread that sees it non-null sees a fully built
                // parser. The re-read under the lock means only the first thread to enter builds
                // one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionEvent.class) {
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
