/*
 * Defines a message carrying a subscription id, two strings and a list of config actions, driven
 * by the message runtime through dynamicMethod, which hands out the default instance, new
 * instances, builders and a lazily made parser.
 */
package unnamed;

public final class ParisDataUpdateProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ParisDataUpdateProto DEFAULT_INSTANCE = new ParisDataUpdateProto();
    public int subscriptionId_;
    public String parisVersion_;
    public String label_;
    public low configActions_ = lpu.a;

    static {
        registerDefaultInstance(ParisDataUpdateProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Setting both strings here keeps them non-null in every instance, DEFAULT_INSTANCE included,
     * since each instance is built through this constructor.
     */
    private ParisDataUpdateProto() {
        this.parisVersion_ = "";
        this.label_ = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ParisDataUpdateProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once without locking; only when it is null does the
                // code lock and check again, so racing threads end up sharing one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParisDataUpdateProto.class) {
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
