/*
 * Message class with a host list, a nested RadioSample, two int fields and no bitmask field. Its
 * schema array is the only one in this package that includes a class literal. It has only a
 * private constructor, which builds both the default instance and new instances.
 */
package unnamed;

public final class ProbeSchedule extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProbeSchedule DEFAULT_INSTANCE = new ProbeSchedule();
    /**
     * Every new schedule starts with hostList referring to the same EmptyList2.a object, never
     * null.
     */
    public ProtoList hostList = EmptyList2.a;
    public int probeCount;
    public RadioSample target;
    public int intervalMs;

    static {
        MessageLite.registerDefaultInstance(ProbeSchedule.class, DEFAULT_INSTANCE);
    }

    private ProbeSchedule() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request number n selects case n minus 1.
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
                    ProbeTarget.class,
                };
                ProbeSchedule defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                // Uses the private constructor, so hostList is initialized here too.
                return new ProbeSchedule();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProbeSchedule.class) {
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
}
