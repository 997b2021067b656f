/*
 * A message type with int bits and capabilities fields and a boolean isConference, all false or
 * zero on a new instance. It exposes its default instance under two names and returns a
 * ProtoBuilder for builder requests.
 */
package unnamed;

public final class CallCapabilitiesProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallCapabilitiesProto DEFAULT_INSTANCE = new CallCapabilitiesProto();
    /**
     * Must stay below DEFAULT_INSTANCE: static fields initialize in textual order, so declared
     * above it this alias would stay null.
     */
    public static final CallCapabilitiesProto defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int capabilities;
    public boolean isConference;

    static {
        registerDefaultInstance(CallCapabilitiesProto.class, DEFAULT_INSTANCE);
    }

    private CallCapabilitiesProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallCapabilitiesProto();
            case 4:
                // ProtoBuilder here, as in CallAttributesProto and CallAudioDetail, rather than
                // MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The first caller to find PARSER null under the class lock creates the parser, and
            // later callers reuse it.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallCapabilitiesProto.class) {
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
