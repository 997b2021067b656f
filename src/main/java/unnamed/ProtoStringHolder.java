/*
 * Protobuf-lite style message with one list field, values_, initially the shared EmptyList2.EMPTY,
 * registered with a single default instance in the static block and served to the runtime through
 * dispatchMethod.
 */
package unnamed;

public final class ProtoStringHolder extends MessageLite implements MessageOrBuilder {
    public static final ProtoStringHolder DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public ProtoList values_ = EmptyList2.EMPTY;

    static {
        ProtoStringHolder defaultInstance = new ProtoStringHolder();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(ProtoStringHolder.class, defaultInstance);
    }

    private ProtoStringHolder() {}

    @Override
    public final Object dispatchMethod(int methodCode, Object parameter) {
        // Same code table as the other messages: 1 returns 1, 3 the RawMessageInfo, 4 a new
        // instance, 5 a MessageBuilder, 6 the default instance, 7 the parser, and anything else
        // including 2 throws NullPointerException via throw null.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoStringHolder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking.
                Object result = ProtoStringHolder.parser;
                if (result != null) {
                    return result;
                }
                // Only the first thread to find the field null under the lock creates the
                // LazyParser; later callers return the stored one.
                synchronized (ProtoStringHolder.class) {
                    result = ProtoStringHolder.parser;
                    if (result == null) {
                        result = new LazyParser(ProtoStringHolder.DEFAULT_INSTANCE);
                        ProtoStringHolder.parser = (MessageParser) result;
                    }
                    return result;
                }
            default:
                throw null;
        }
    }
}
