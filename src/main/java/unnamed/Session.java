/*
 * Defines a message with two lists, labels and options, plus an owner and a version. Its schema
 * info names Token.class and Version.class, tying it to those message types, and Batch names
 * Session.class in its own schema info.
 */
package unnamed;

public final class Session extends ProtoMessage implements ProtoMessageType {
    public ProtoList labels;

    public CellMeasurement owner;
    public ProtoList options;
    public int version;
    public static final Session DEFAULT_INSTANCE = new Session();
    private static volatile ProtoParser PARSER = null;

    private Session() {
        // Both lists start as the same shared empty instance, so they begin empty without this
        // constructor allocating anything.
        this.labels = EmptyProtoList.EMPTY;
        this.options = EmptyProtoList.EMPTY;
    }

    static {
        ProtoMessage.registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // The value is boxed to a Byte on return because the method returns Object.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Token.class, "", Version.class});
            case 3:
                return new Session();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                // Fast path: once PARSER is set, later calls return it without entering the lock.
                if (protoParser == null) {
                    synchronized (Session.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }
}
