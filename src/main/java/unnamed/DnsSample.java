/*
 * Message class with three int fields and no bitmask field. Its default instance is registered
 * when the class loads, and dynamicMethod dispatches the runtime's numbered requests.
 */
package unnamed;

public final class DnsSample extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final DnsSample DEFAULT_INSTANCE = new DnsSample(0);
    public int lookupMs;
    public int lookupCount;
    public int lookupFailures;

    static {
        MessageLite.registerDefaultInstance(DnsSample.class, DEFAULT_INSTANCE);
    }

    private DnsSample() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Shifting by one turns request numbers 1 to 7 into cases 0 to 6. For example, 6 lands on
        // case 5 and returns the shared DEFAULT_INSTANCE itself, not a new object.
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
                };
                // A new RawMessageInfo is built on each schema request.
                DnsSample defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new DnsSample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Checked once without the lock and again inside it, so concurrent first calls end
                // up with a single LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DnsSample.class) {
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

    public DnsSample(int i) {}
}
