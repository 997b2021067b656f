/*
 * A message holding a disconnect code, reason text, two telephony cause ints, an IMS reason
 * message, a cause code and a bits int. Loading the class registers the default instance.
 * dynamicMethod then hands out a flag byte, message info, new instances, a ProtoBuilder, the
 * default, and one lazily made parser.
 */
package unnamed;

public final class DisconnectCauseProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DisconnectCauseProto DEFAULT_INSTANCE = new DisconnectCauseProto();
    /**
     * This is the very object in DEFAULT_INSTANCE, so the two names compare == to each other.
     */
    public static final DisconnectCauseProto defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int code;
    public String reason;
    public int telephonyCause;
    public int telephonyPreciseCause;
    public ImsReasonProto imsInfo;
    public int causeCode;

    static {
        registerDefaultInstance(DisconnectCauseProto.class, DEFAULT_INSTANCE);
    }

    private DisconnectCauseProto() {
        // Only reason is given a value here, the empty string instead of null; imsInfo stays null
        // and every int field stays 0 until set.
        this.reason = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DisconnectCauseProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DisconnectCauseProto.class) {
                        // Reading PARSER again under the class lock means only the first of two
                        // racing threads builds a parser, and the volatile write lets the other
                        // thread see it.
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
