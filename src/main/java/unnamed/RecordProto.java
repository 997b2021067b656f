/*
 * Message type with numeric fields, a list of entries and a nested details message. A default
 * instance is created and registered when the class loads. dynamicMethod answers numbered requests
 * with a flag byte, message info, new instances, a builder, the default instance or a parser built
 * on first use.
 */
package unnamed;

public final class RecordProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RecordProto DEFAULT_INSTANCE = new RecordProto();
    /**
     * No code in this class writes these public fields, so they keep zero or null until other code
     * sets them.
     */
    public int kind;
    public int bitField;
    public int code;
    public long timestampMs;
    public ProtoList entries;
    public RecordDetailsProto details;
    public int bitField0;

    static {
        registerDefaultInstance(RecordProto.class, DEFAULT_INSTANCE);
    }

    private RecordProto() {
        // Every new instance, DEFAULT_INSTANCE included, starts with the shared
        // EmptyProtoList.EMPTY instead of null, so reading entries needs no null check until other
        // code replaces it.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RecordProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordProto.class) {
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
