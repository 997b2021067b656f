/*
 * A message type of the same shape as the others here: plain int and boolean fields on a
 * registered default instance. dynamicMethod returns, by request number, a flag, layout info, a
 * fresh instance, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class NetworkTypeProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkTypeProto DEFAULT_INSTANCE = new NetworkTypeProto();
    public int dataNetworkState;
    public int dataNetworkType;
    public int voiceNetworkState;
    public int voiceNetworkType;
    public int signalStrength;
    public int bitField0;
    public int enabled;
    public int count;
    public int level;
    public int index;
    public boolean active;
    public int timestamp;

    static {
        registerDefaultInstance(NetworkTypeProto.class, DEFAULT_INSTANCE);
    }

    private NetworkTypeProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one, so request 7 lands on case 6, while request 2
        // matches no case and reaches the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkTypeProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkTypeProto.class) {
                        parser = PARSER;
                        // Checked again under the lock so that two threads racing past the first
                        // check still build only one parser.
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
