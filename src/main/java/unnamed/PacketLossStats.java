package unnamed;

public final class PacketLossStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PacketLossStats DEFAULT_INSTANCE = new PacketLossStats();
    public int bitField0;
    public boolean detected;
    public int count;
    public int maxBurst;
    public int avgBurst;
    public boolean recovered;
    public long durationMs;

    static {
        registerDefaultInstance(PacketLossStats.class, DEFAULT_INSTANCE);
    }

    private PacketLossStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PacketLossStats();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PacketLossStats.class) {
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
