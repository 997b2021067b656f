/*
 * Holds a call session's connection state as a registered message type: a connected flag and
 * primary and secondary ids, with presence bits in bitField0. One shared DEFAULT_INSTANCE is built
 * and registered at class load. dispatch answers the runtime's numbered requests with a new
 * instance, a builder, the default itself or one lazily made parser.
 */
package unnamed;

/** A call session's connection state message: whether it is connected and its primary and secondary ids. */
public final class CallConnectionState extends MessageLite implements MessageOrBuilder {
    public static final CallConnectionState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits for the fields; nothing in this class sets them.
     */
    public int bitField0;
    public boolean connected_;
    public int primary_;
    public int secondary_;

    static {
        CallConnectionState connectionState2 = new CallConnectionState();
        DEFAULT_INSTANCE = connectionState2;
        MessageLite.registerDefaultInstance(CallConnectionState.class, connectionState2);
    }

    /**
     * Both ids start at -1 rather than 0, so a fresh or default instance reports -1 until they are
     * set.
     */
    private CallConnectionState() {
        this.primary_ = -1;
        this.secondary_ = -1;
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                CallConnectionState connectionState2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(connectionState2, "", objArr);
            case 3:
                return new CallConnectionState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is re-read under the class lock, so at most one parser is
                // ever created and every caller sees the same one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallConnectionState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
