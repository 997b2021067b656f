/*
 * Defines a message of a subscription's voice status: subId, carrierId, accessNetwork,
 * voiceServiceState and a DebounceWindow duration, beside presenceBits. Its DEFAULT_INSTANCE is
 * registered when the class loads. dynamicMethod answers methods 1 and 3 to 7, including a new
 * ProtoBuilder over the default instance for method 5.
 */
package unnamed;

public final class CurrentVoiceStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CurrentVoiceStatus DEFAULT_INSTANCE = new CurrentVoiceStatus();
    public int presenceBits;
    public int subId;
    public int carrierId;
    public int accessNetwork;
    public int voiceServiceState;
    /**
     * Null until set, since the constructor assigns nothing.
     */
    public DebounceWindow duration;

    static {
        registerDefaultInstance(CurrentVoiceStatus.class, DEFAULT_INSTANCE);
    }

    private CurrentVoiceStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CurrentVoiceStatus();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Built at most once across threads: the unlocked read skips the lock once PARSER is
            // set, and the locked re-read stops a second thread from replacing it.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentVoiceStatus.class) {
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
