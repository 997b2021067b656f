/*
 * A message describing one transfer: a nested action, a bit word, a direction, a byte count, a
 * duration, a label and a status. Its constructor gives label a non-null start. Apart from that,
 * it follows the same registration and dynamicMethod dispatch as the other messages.
 */
package unnamed;

public final class TransferInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TransferInfo DEFAULT_INSTANCE = new TransferInfo();
    /**
     * action is message-typed and stays null until assigned.
     */
    public TaskDetails action;
    public int bitField;
    public int direction;
    public long bytes;
    public long duration;
    public String label;
    public int status;

    static {
        registerDefaultInstance(TransferInfo.class, DEFAULT_INSTANCE);
    }

    private TransferInfo() {
        // label starts as an empty string rather than null, so reading it on a fresh instance
        // needs no null check.
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TransferInfo();
            case 4:
                // Unlike the other messages here, the builder operation returns a ProtoBuilder
                // over the default instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TransferInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Each caller gets the same parser instance once it exists.
                return parser;
            }
            default:
                throw null;
        }
    }
}
