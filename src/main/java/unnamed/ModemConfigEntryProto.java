package unnamed;

/**
 * One entry of a ModemConfigProto: a key (presence bit 1), a value held as a one-of (valueCase 2
 * for a string) and an action byte string (presence bit 2) whose first byte is the action code.
 */
public final class ModemConfigEntryProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModemConfigEntryProto DEFAULT_INSTANCE = new ModemConfigEntryProto();
    public int bitField;
    public String key;
    public int valueCase;
    public Object value;
    public lnn action;

    static {
        registerDefaultInstance(ModemConfigEntryProto.class, DEFAULT_INSTANCE);
    }

    private ModemConfigEntryProto() {
        this.key = "";
        this.action = lnn.d;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModemConfigEntryProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModemConfigEntryProto.class) {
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
