/*
 * Holds four long counters, dropped, errors, received and sent, plus a bit field. It answers the
 * message runtime through dynamicMethod with its message info, instances, a ProtoBuilder, the
 * default instance and a parser. The static block creates the default instance and registers it
 * under MessageCountersProto.class.
 */
package unnamed;

public final class MessageCountersProto extends ProtoMessage implements ProtoMessageType {

    public static final MessageCountersProto DEFAULT_INSTANCE;

    static {
        MessageCountersProto messageCountersProto = new MessageCountersProto();
        DEFAULT_INSTANCE = messageCountersProto;
        ProtoMessage.registerDefaultInstance(MessageCountersProto.class, messageCountersProto);
    }

    public int bitField;
    /**
     * The counters are longs, so they hold values past the int range, up to 2^63 - 1.
     */
    public long dropped;
    public long errors;
    public long received;
    public long sent;

    private MessageCountersProto() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, i = 1 reports initialized (always 1), 3 the info, 4 a new instance, 5 a
        // ProtoBuilder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array holds five strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new MessageCountersProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with a second check under the class lock, so
                // concurrent first calls share one instance.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (MessageCountersProto.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Any unhandled index, for example i = 2, throws a NullPointerException via throw
                // null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
