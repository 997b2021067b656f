/*
 * A message type for media session figures: counts, duration, inactivity, duplicate and frame
 * counts, jitter, a codec type and a nested position message. Callers set the public fields
 * directly. The default instance is registered at class load, and dynamicMethod serves instances,
 * builders and one shared parser from it.
 */
package unnamed;

public final class MediaStatsProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MediaStatsProto DEFAULT_INSTANCE = new MediaStatsProto();
    public int bitField0;
    public int count;
    public int level;
    public int mode;
    public int index;
    public boolean enabled;
    public boolean flag;
    public int kind;
    public int durationSecs;
    public int inactivity;
    public int duplicates;
    public int voiceFrames;
    public int noDataFrames;
    public int avgJitter;
    public int maxJitter;
    public int codecType;
    /**
     * A nested message that stays null until set, because the private constructor leaves every
     * field at its Java default.
     */
    public PositionProto position;

    static {
        registerDefaultInstance(MediaStatsProto.class, DEFAULT_INSTANCE);
    }

    private MediaStatsProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The runtime's code is lowered by one, so code 6 maps to case 5 and returns
        // DEFAULT_INSTANCE. Code 2 falls to default and throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MediaStatsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaStatsProto.class) {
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
