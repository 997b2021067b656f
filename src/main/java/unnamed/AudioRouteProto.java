/*
 * A protobuf-lite style message for an audio route with mute flags, presence bits and type and
 * value ints. dynamicMethod serves its default instance, new instances, a ProtoBuilder and a
 * lazily built parser.
 */
package unnamed;

public final class AudioRouteProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final AudioRouteProto DEFAULT_INSTANCE = new AudioRouteProto();
    /**
     * A second name for the same object. It is assigned after DEFAULT_INSTANCE, so it never reads
     * null.
     */
    public static final AudioRouteProto defaultInstance = DEFAULT_INSTANCE;
    public int route;
    public int presenceBits;
    public boolean muted;
    public int bits;
    public boolean microphoneMuted;
    public int type;
    public int value;

    static {
        registerDefaultInstance(AudioRouteProto.class, DEFAULT_INSTANCE);
    }

    private AudioRouteProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AudioRouteProto();
            case 4:
                // Unlike the other messages here, method 5 builds a ProtoBuilder, not a
                // MessageBuilder, over the default instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioRouteProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Later calls return the cached parser without taking the lock.
                return parser;
            }
            default:
                throw null;
        }
    }
}
