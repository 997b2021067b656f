/*
 * A protobuf-style message that holds one DataConnectionEvent and is registered as an extension of
 * TelephonyMetrics under field number 1045. The message runtime reaches it only through
 * dynamicMethod, which hands out the shared default instance, new empty instances, builders and a
 * parser that is created lazily.
 */
package unnamed;

public final class DataHealthEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataHealthEvent DEFAULT_INSTANCE = new DataHealthEvent();
    public static final ExtensionInfo EXTENSION;
    public DataConnectionEvent dataEvent;
    public int bitField0_;

    static {
        registerDefaultInstance(DataHealthEvent.class, DEFAULT_INSTANCE);
        // EXTENSION passes DEFAULT_INSTANCE, so it has to be built after that field's initializer
        // has run. Java runs static initializers in textual order, and this block comes after that
        // initializer.
        EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1045, FieldType.MESSAGE);
    }

    private DataHealthEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataHealthEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // This is double-checked locking: the volatile PARSER is read once outside the
                // lock and again inside it. Racing threads therefore create at most one parser,
                // and every caller gets that same one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataHealthEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
}
