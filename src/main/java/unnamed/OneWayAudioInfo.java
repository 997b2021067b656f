package unnamed;

public final class OneWayAudioInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final OneWayAudioInfo DEFAULT_INSTANCE = new OneWayAudioInfo();
    public int bitField0;
    public boolean detected;
    public int uplinkCount;
    public int downlinkCount;
    public int durationMs;
    public int count;
    public int recoveredCount;

    static {
        registerDefaultInstance(OneWayAudioInfo.class, DEFAULT_INSTANCE);
    }

    private OneWayAudioInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OneWayAudioInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (OneWayAudioInfo.class) {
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
