/*
 * Message class with three int fields and no bitmask field. It registers a default instance when
 * the class loads. dynamicMethod hands the runtime schema info, new instances, a MessageBuilder,
 * the default instance or the cached parser, chosen by number.
 */
package unnamed;

public final class HttpSample extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final HttpSample DEFAULT_INSTANCE = new HttpSample(0);
    public int statusCode;
    public int responseMs;
    public int bodyBytes;

    static {
        MessageLite.registerDefaultInstance(HttpSample.class, DEFAULT_INSTANCE);
    }

    private HttpSample() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // For example, request 3 becomes case 2 and returns fresh schema info, while request 2
        // becomes case 1 and throws.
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
                HttpSample defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new HttpSample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local copy avoids a second volatile read on the fast path, and the class
                // lock plus the recheck stops duplicate parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (HttpSample.class) {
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

    public HttpSample(int i) {}
}
