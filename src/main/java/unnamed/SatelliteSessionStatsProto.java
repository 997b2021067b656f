/*
 * Message type holding many long timings and a few boolean flags. One shared, all-zero default
 * instance is registered with the base class when the class loads. The instance dispatch method is
 * the single entry point through which callers get blank instances, a builder seeded with the
 * default, the default itself, or a parser that is created once and then reused. The public fields
 * are plain mutable Java fields, so nothing here keeps them in step with one another.
 */
package unnamed;

public final class SatelliteSessionStatsProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * The private constructor sets nothing, so every long here is 0 and every boolean is false.
     * This same object is handed to each new builder and to the parser.
     */
    public static final SatelliteSessionStatsProto DEFAULT_INSTANCE = new SatelliteSessionStatsProto();
    public int bitField0_;
    public boolean emergency;
    public long startTime;
    public long time1;
    public long time2;
    public long time3;
    public long time4;
    public boolean ntn;
    public long time5;
    public long time6;
    public long time7;
    public long time8;
    public long time9;
    public long time10;
    public long time11;
    public long time12;
    public long time13;
    public long time14;
    public long time15;
    public long time16;
    public long time17;
    public long time18;
    public long time19;
    public long time20;
    public long time21;
    public long time22;
    public long time23;
    public long time24;
    public long time25;
    public long time26;
    public boolean keepAlive;
    public long reserved;
    public boolean flag1_;
    public long eventOffset0_;
    public long eventOffset1_;
    public long eventOffset2_;
    public long eventOffset3_;
    public long eventOffset4_;
    public boolean flag2_;
    public long eventOffset6_;
    public long eventOffset7_;
    public long eventOffset8_;
    public long eventOffset9_;
    public long eventOffset10_;
    public long eventOffset11_;
    public long eventOffset12_;
    public long eventOffset13_;
    public long eventOffset14_;
    public long eventOffset15_;
    public long eventOffset16_;
    public long eventOffset17_;
    public long eventOffset18_;
    public long eventOffset19_;
    public long eventOffset20_;
    public long eventOffset21_;
    public long eventOffset22_;
    public long eventOffset23_;
    public long eventOffset24_;
    public long eventOffset25_;
    public long eventOffset26_;
    public long eventOffset27_;
    public boolean flag3_;
    public long eventOffset5_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order; moving this block above the field would register null.
        registerDefaultInstance(SatelliteSessionStatsProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances only come from inside this class: the default instance and call code
     * 4.
     */
    private SatelliteSessionStatsProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases are zero-based: for example, code 5 gives case 4, a new
        // SatelliteSessionStatsProtoBuilder, and code 7 gives case 6, the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new info object is built on every call; unlike the parser, it is not cached.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteSessionStatsProto();
            case 4:
                return new SatelliteSessionStatsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile read lets later calls skip the lock. The second
            // read inside the lock stops two threads that both saw null from each creating and
            // publishing its own parser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteSessionStatsProto.class) {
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
                // NullPointerException for every unlisted code, including 2.
                throw null;
        }
    }
}
