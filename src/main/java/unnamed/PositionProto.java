/*
 * A message of four double fields and an int bit field, with no logic beyond dynamicMethod.
 * Through that method the message runtime gets the registered DEFAULT_INSTANCE, new instances, a
 * MessageBuilder and a parser that is built once, on first demand.
 */
package unnamed;

public final class PositionProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PositionProto DEFAULT_INSTANCE = new PositionProto();
    public int bitField0;
    public double latitude;
    public double longitude;
    public double altitude;
    public double accuracy;

    static {
        registerDefaultInstance(PositionProto.class, DEFAULT_INSTANCE);
    }

    private PositionProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request numbers start at 1, so method 7 maps to case 6 and returns the parser; any
        // number without a case, such as 2, ends in throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PositionProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PositionProto.class) {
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
