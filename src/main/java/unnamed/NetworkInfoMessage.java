/*
 * Defines a message with a presence bitmask, an optional nested ContainerMessage, a string name
 * and several int and long fields, and answers the runtime's numbered requests through
 * handleOperation. The class initializer creates and registers the default instance that builders
 * and the parser start from.
 */
package unnamed;

public final class NetworkInfoMessage extends ProtoMessage implements ProtoMessageType {
    /**
     * Starts at 0, so details counts as absent until bit 0x1 is set.
     */
    public int bits;
    /** Present when bit 0x1 of bits is set. */
    public ContainerMessage details;
    public static final NetworkInfoMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int kind_;
    public String name_;
    public long duration_;
    public int slot_;
    public int code_;
    public int rank_;

    static {
        NetworkInfoMessage networkInfoMessage = new NetworkInfoMessage();
        DEFAULT_INSTANCE = networkInfoMessage;
        registerDefaultInstance(NetworkInfoMessage.class, networkInfoMessage);
    }

    /**
     * name_ starts empty rather than null; the other fields keep zero defaults.
     */
    private NetworkInfoMessage() {
        String str = "";
        this.name_ = str;
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        // Zero-based switch over request numbers 1 to 7. Request 2 has no case and, like any
        // unknown number, ends in a NullPointerException from throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new NetworkInfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (NetworkInfoMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
