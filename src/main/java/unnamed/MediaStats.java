/*
 * A message type for media statistics: RTP and RTCP packet counts, jitter and round-trip figures,
 * inactivity and silence flags, a codec number and a nested location message. Callers set the
 * public fields directly. dynamicMethod serves the runtime the registered default instance, new
 * instances, a builder and one lazily made parser.
 */
package unnamed;

public final class MediaStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MediaStats DEFAULT_INSTANCE = new MediaStats();
    public int bitField0;
    public int rtpPacketsReceived;
    public int rtpPacketsLost;
    public int rtpPacketsSent;
    public int jitter;
    public boolean inactivityDetected;
    public boolean silenceDetected;
    public int rtcpPacketsReceived;
    public int rtcpPacketsSent;
    public int maxJitter;
    public int avgJitter;
    public int maxRoundTrip;
    public int avgRoundTrip;
    public int duplicatePackets;
    public int outOfOrderPackets;
    public int codec;
    /**
     * A nested message that stays null on a fresh instance until a caller sets it, since the
     * constructor assigns nothing.
     */
    public Coordinates location;

    static {
        registerDefaultInstance(MediaStats.class, DEFAULT_INSTANCE);
    }

    private MediaStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MediaStats();
            case 4:
                // This message's builder is a ProtoBuilder, while its sibling MediaStatsProto uses
                // MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the lock is taken only while no parser exists, and the volatile
                // field publishes the one that gets built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaStats.class) {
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
