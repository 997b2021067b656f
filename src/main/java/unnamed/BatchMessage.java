/*
 * Message type holding a ProtoList of values, with one shared default instance registered with
 * ProtoMessage as the class loads. Generic code reaches it only through dispatch, which turns a
 * numbered op into a status byte, layout info, a new instance, a builder, the default instance or
 * the parser.
 */
package unnamed;

public final class BatchMessage extends ProtoMessage implements ProtoMessageType {
    public static final BatchMessage defaultInstance = new BatchMessage();
    private static volatile ProtoParser parser;
    public ProtoList values;

    static {
        ProtoMessage.registerDefaultInstance(BatchMessage.class, defaultInstance);
    }

    private BatchMessage() {
        // New messages start with the shared empty list, so values is not null.
        this.values = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        // Ops are 1-based: op 1 hits case 0 and op 7 the parser case, while op 2 and unknown ops
        // reach the default case and throw a NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", MetricMessage.class};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new BatchMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parserRef = BatchMessage.parser;
                if (parserRef == null) {
                    synchronized (BatchMessage.class) {
                        parserRef = BatchMessage.parser;
                        if (parserRef == null) {
                            parserRef = new DefaultInstanceParser(defaultInstance);
                            BatchMessage.parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                throw null;
        }
    }
}
