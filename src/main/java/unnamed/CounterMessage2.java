/*
 * Message type with int counters and a shared default instance registered at class load. Its
 * dispatch maps numbered ops to a status byte, layout info, a new instance, a MessageBuilder, the
 * default instance or a lazily built parser.
 */
package unnamed;

public final class CounterMessage2 extends ProtoMessage implements ProtoMessageType {
    public static final CounterMessage2 defaultInstance = new CounterMessage2();
    private static volatile ProtoParser parser;
    private int pending;
    public int processed;
    public int total;

    static {
        ProtoMessage.registerDefaultInstance(CounterMessage2.class, defaultInstance);
    }

    private CounterMessage2() {
        EmptyProtoList protoList = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        ProtoParser protoParser;
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout array includes EnumVerifiers.counterVerifier in its last slot.
                Object[] fields = {"", "", "", EnumVerifiers.counterVerifier};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new CounterMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // This is double-checked locking: the lock is taken only while the volatile parser
                // is still null, and the re-check inside it keeps a second thread from building
                // another parser.
                protoParser = parser;
                if (protoParser == null) {
                    synchronized (CounterMessage2.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(defaultInstance);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
