/*
 * A message type with an int type, a bitField and a CallAudioSummary that starts null.
 * dynamicMethod returns, by method number, a marker byte, message info, fresh instances,
 * MessageBuilders, the default instance or a lazily made shared parser.
 */
package unnamed;

public final class CallAudioTypeStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallAudioTypeStats DEFAULT_INSTANCE = new CallAudioTypeStats();
    public int type;
    public int bitField;
    public CallAudioSummary summary;

    static {
        // Registration follows construction of DEFAULT_INSTANCE because static initializers run
        // top to bottom.
        registerDefaultInstance(CallAudioTypeStats.class, DEFAULT_INSTANCE);
    }

    private CallAudioTypeStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 2 and any number outside 1 to 7 fall to default, which throws a
        // NullPointerException because null is thrown.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallAudioTypeStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The volatile read on the fast path avoids the lock once the parser exists, and the
            // recheck under the lock keeps it single.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallAudioTypeStats.class) {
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
