/*
 * A message type with two int and five string fields; its dynamicMethod answers the runtime's
 * numbered requests with a fixed initialized flag, an empty description, new instances or
 * builders, the shared default instance, or one lazily made parser. DEFAULT_INSTANCE and a name
 * the same object.
 */
package unnamed;

public final class ifn extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ifn DEFAULT_INSTANCE = new ifn();
    public static final ifn a = DEFAULT_INSTANCE;
    public int b;
    public String f;
    public String g;
    public String d;
    public int e;
    public String j;
    public String i;

    static {
        // Runs after DEFAULT_INSTANCE is set, because static initializers run in text order;
        // placed above that field, it would register null.
        registerDefaultInstance(ifn.class, DEFAULT_INSTANCE);
    }

    private ifn() {
        // Every string field starts empty rather than null on each new instance.
        this.f = "";
        this.g = "";
        this.d = "";
        this.j = "";
        this.i = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ifn();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ifn.class) {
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
