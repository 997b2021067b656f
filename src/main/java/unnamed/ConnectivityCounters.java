/*
 * Message class holding five int fields and a bitField0_ word. A single DEFAULT_INSTANCE is built
 * when the class loads and registered with MessageLite. dynamicMethod then gives the runtime
 * whatever it asks for by number: schema info, a new instance, a builder, the default instance or
 * the parser.
 */
package unnamed;

public final class ConnectivityCounters extends MessageLite implements MessageOrBuilder {
    public int bitField0_;
    private static volatile MessageParser PARSER;
    public static final ConnectivityCounters DEFAULT_INSTANCE = new ConnectivityCounters(0);
    public int ssrsrpRsrpRscpRssi;
    public int ssrsrqRsrqEcno;
    public int sssinrRssnr;
    public int timeouts;
    public int resets;

    static {
        // This runs after DEFAULT_INSTANCE's initializer because static initializers execute in
        // textual order, so the instance registered here is never null.
        MessageLite.registerDefaultInstance(ConnectivityCounters.class, DEFAULT_INSTANCE);
    }

    private ConnectivityCounters() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Method numbers start at 1, so subtracting 1 maps them onto cases 0 to 6. For example, 7
        // selects case 6, the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] fieldInfo = {
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                ConnectivityCounters defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ConnectivityCounters(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // read again under the class lock, so only one LazyParser is ever stored even when
                // threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityCounters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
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

    public ConnectivityCounters(int i) {}
}
