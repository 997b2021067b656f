/*
 * A message type that answers its runtime through dynamicMethod, by request number: a fresh
 * instance, a builder, the shared default instance, or one parser built on first request and
 * shared after.
 */
package unnamed;

public final class ResultInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Declared above the static block so it already exists when registered, since static
     * initializers run in textual order.
     */
    public static final ResultInfo DEFAULT_INSTANCE = new ResultInfo();
    public static final ResultInfo defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public boolean sampled;
    public int code;
    public int bitField;

    static {
        registerDefaultInstance(ResultInfo.class, DEFAULT_INSTANCE);
    }

    private ResultInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request 1 lands on case 0; request 2 has no case and falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ResultInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ResultInfo.class) {
                        parser = PARSER;
                        // Checked again under the lock so two racing threads build only one
                        // parser; the volatile field lets others see it fully built.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Throwing null raises a NullPointerException for every request without a case.
                throw null;
        }
    }
}
