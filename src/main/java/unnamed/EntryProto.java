/*
 * Pairs a name with an EntryValue message, plus two ints. dynamicMethod serves numbered requests:
 * request 1 gives the byte 1, and requests 3 through 7 give message info, a new instance, a
 * builder, the default instance and the shared parser.
 */
package unnamed;

public final class EntryProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EntryProto DEFAULT_INSTANCE = new EntryProto();
    public int payload;
    public String name;
    public EntryValue value;
    public int bitField0;

    static {
        registerDefaultInstance(EntryProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Only name gets a starting value; value stays null until it is assigned.
     */
    private EntryProto() {
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EntryProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryProto.class) {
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
                // Reached for request 2 and for every number outside 1 to 7; throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
