/*
 * Message type holding a degradation flag, an event int and an int presenceBits, with no other
 * state. dynamicMethod serves the runtime's numbered requests the same way as the other messages
 * here, creating its parser lazily and only once.
 */
package unnamed;

public final class RadioLinkDegradationProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RadioLinkDegradationProto DEFAULT_INSTANCE = new RadioLinkDegradationProto();
    public int presenceBits;
    public boolean isDegraded;
    public int degradationEvent;

    static {
        registerDefaultInstance(RadioLinkDegradationProto.class, DEFAULT_INSTANCE);
    }

    private RadioLinkDegradationProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids 1 and 3 to 7 have cases; id 2 and any other id reach throw null, which raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RadioLinkDegradationProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local copy avoids a second volatile read, and the recheck under the lock
                // stops two threads from each installing a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioLinkDegradationProto.class) {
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
