package unnamed;

public final class DatagramStats extends ProtoMessage implements ProtoMessageType {
    public int bitField0;

    private static volatile ProtoParser PARSER;
    public int bytesSent;
    public int bytesReceived;
    public int packetsSent;
    public int packetsLost;
    public int retryCount;
    public int latencyMs;
    public int jitterMs;
    public int signalLevel;
    public int noiseLevel;
    public int cellId;
    public int lastState = -1;
    public int carrierCount;
    public int lastCause = -1;
    public int pagesRead;
    public int lastSource = -1;
    public int errorCount;
    public int windowSize;
    public int timeoutCount;
    public int handoverCount;
    public int resetCount;
    public int sessionCount;
    public int frameCount;
    public static final DatagramStats DEFAULT_INSTANCE;

    static {
        ProtoMessage.registerDefaultInstance(DatagramStats.class, DEFAULT_INSTANCE = new DatagramStats());
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        switch(n - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(unnamed.DatagramStats.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", RadioBandValidator.radioBandValidator, "", RadioBandValidator.radioBandValidator, "", IntEnumValidators.carrierModeValidator, "", IntEnumValidators.dualSimValidator, "", "", "", "", "", "", "", "", "", "", "", "", "", "" });
            case 3:
                return new DatagramStats();
            case 4:
                return new ProtoMessageBuilder(unnamed.DatagramStats.DEFAULT_INSTANCE);
            case 5:
                return unnamed.DatagramStats.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser;
                if ((parser = unnamed.DatagramStats.PARSER) == null) {
                    synchronized (DatagramStats.class) {
                        if ((parser = unnamed.DatagramStats.PARSER) == null) {
                            parser = new DefaultInstanceParser(unnamed.DatagramStats.DEFAULT_INSTANCE);
                            unnamed.DatagramStats.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    private DatagramStats() {
        this.lastState = -1;
        this.lastCause = -1;
        this.lastSource = -1;
    }
}
