/*
 * Holds an ActivityFence, a bit field and an int fence type. It answers the message runtime
 * through dynamicMethod with its message info, fresh instances, a builder, the default instance
 * and a parser. The static block creates the default instance and registers it under
 * ProtoBytes.class, so each template request can return it.
 */
package unnamed;

public final class ProtoBytes extends ProtoMessage implements ProtoMessageType {

    public static final ProtoBytes DEFAULT_INSTANCE;

    static {
        ProtoBytes protoBytes = new ProtoBytes();
        DEFAULT_INSTANCE = protoBytes;
        ProtoMessage.registerDefaultInstance(ProtoBytes.class, protoBytes);
    }

    /**
     * A nested ActivityFence message that stays null until it is set.
     */
    public ActivityFence fence;
    public int bitField;
    public int fenceType;

    private ProtoBytes() {
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        EmptyByteString emptyByteString = EmptyByteString.EMPTY;
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, i = 1 returns a constant 1, 3 the info, 4 a new instance, 5 a builder,
        // 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third array entry is PROTO_BYTES_VERIFIER from ServiceDescriptorHolder,
                // sitting between the string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ServiceDescriptorHolder.PROTO_BYTES_VERIFIER, ""});
            case 3:
                return new ProtoBytes();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy setup: a lock-free first read, then a recheck inside the class lock, so
                // racing callers store at most one parser.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (ProtoBytes.class) {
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
                // Any other index, for example i = 2, throws a NullPointerException through throw
                // null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
