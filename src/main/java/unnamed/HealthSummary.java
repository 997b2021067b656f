/*
 * Message class with two int fields and a bitmask named bitField0. Its default instance is
 * registered when the class loads. dynamicMethod serves numbered requests and answers builder
 * requests with a ProtoBuilder.
 */
package unnamed;

public final class HealthSummary extends MessageLite implements MessageOrBuilder {
    public int bitField0;
    private static volatile MessageParser PARSER;
    public static final HealthSummary DEFAULT_INSTANCE = new HealthSummary(0);
    public int score;
    public int grade;

    static {
        MessageLite.registerDefaultInstance(HealthSummary.class, DEFAULT_INSTANCE);
    }

    private HealthSummary() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request numbers 1 to 7 map to cases 0 to 6. Number 4 (case 3) yields a new summary with
        // score and grade at 0.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] fieldInfo = {
                    "",
                    "",
                };
                HealthSummary defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new HealthSummary(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER means at most one LazyParser is
                // stored, however many threads ask first.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (HealthSummary.class) {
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

    public HealthSummary(int i) {}
}
