/*
 * Message type with count, kind, flag and time fields, served to the runtime through the same
 * numbered dynamicMethod dispatch as its sibling messages. It is also reachable through the
 * defaultInstance alias.
 */
package unnamed;

public final class Metrics extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Metrics DEFAULT_INSTANCE;
    public int count;
    public int kind;
    public boolean enabled;
    public long startTime;
    public long endTime;

    static {
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        ProtoMessage.registerDefaultInstance(Metrics.class, metrics);
    }

    private Metrics() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // A parser is created only on the first number-7 call, and later calls
                            // return that same DefaultInstanceParser built from DEFAULT_INSTANCE.
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Metrics.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new Metrics();
            }
            // The third entry is FieldVerifiers.METRICS_VERIFIER, and this array together with the
            // default instance makes up the RawMessageInfo returned for method number 3.
            Object[] objArr = {"", "", FieldVerifiers.METRICS_VERIFIER, "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    /**
     * Declared after the static block, so it receives the already assigned DEFAULT_INSTANCE
     * reference rather than null.
     */
    public static final Metrics defaultInstance = DEFAULT_INSTANCE;
}
