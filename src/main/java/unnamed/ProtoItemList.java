/*
 * Protobuf-lite style message holding one list, entries_, which starts as the shared
 * EmptyList2.EMPTY; its RawMessageInfo names ProtoConfig.class, and the static block registers the
 * single default instance.
 */
package unnamed;

public final class ProtoItemList extends MessageLite implements MessageOrBuilder {
    public static final ProtoItemList DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public ProtoList entries_ = EmptyList2.EMPTY;

    static {
        ProtoItemList defaultInstance = new ProtoItemList();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(ProtoItemList.class, defaultInstance);
    }

    private ProtoItemList() {}

    @Override
    public final Object dispatchMethod(int methodCode, Object parameter) {
        // Code 1 returns 1, 3 the RawMessageInfo, 4 a new instance, 5 a MessageBuilder over the
        // default instance, 6 the default instance and 7 the lazily created parser; code 2 and
        // other values hit throw null, a NullPointerException.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoConfig.class});
            case 3:
                return new ProtoItemList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking.
                Object result = ProtoItemList.parser;
                if (result != null) {
                    return result;
                }
                // Re-reading the volatile field under the class lock keeps two threads from each
                // installing a parser.
                synchronized (ProtoItemList.class) {
                    result = ProtoItemList.parser;
                    if (result == null) {
                        result = new LazyParser(ProtoItemList.DEFAULT_INSTANCE);
                        ProtoItemList.parser = (MessageParser) result;
                    }
                    return result;
                }
            default:
                throw null;
        }
    }
}
