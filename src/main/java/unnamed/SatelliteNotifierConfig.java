/*
 * A protobuf-style message with a presence bit mask and three float fields. A single shared
 * default instance is registered with ProtoMessage when the class loads. dynamicMethod returns the
 * schema info, new instances, builders, the default instance or a lazily created parser, picked by
 * an integer code.
 */
package unnamed;

public final class SatelliteNotifierConfig extends ProtoMessage implements ProtoMessageType {

    private static volatile ProtoParser parser;

    public static final SatelliteNotifierConfig DEFAULT_INSTANCE = new SatelliteNotifierConfig();

    /**
     * Bit mask that records which fields have been set; setInterval sets the bit with value 4.
     */
    public int flags;

    public float startOffset;

    public float endOffset;

    public float interval;

    static {
        ProtoMessage.registerDefaultInstance(SatelliteNotifierConfig.class, DEFAULT_INSTANCE);
    }

    private SatelliteNotifierConfig() {
    }

    /**
     * Sets the presence bit before storing the value, so the field counts as set even when
     * interval is 0.0f.
     */
    public static void setInterval(SatelliteNotifierConfig config, float interval) {
        config.flags |= 4;
        config.interval = interval;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one before matching, so a code of 1 returns the byte 1 and a
        // code of 7 returns the parser. A code of 2 and any code outside 1–7 reach the default
        // branch, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SatelliteNotifierConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init. The volatile field is read once into a local, then
                // read again under the class lock, so concurrent first calls create only one
                // DefaultInstanceParser and later calls skip the lock.
                ProtoParser parser = SatelliteNotifierConfig.parser;
                if (parser == null) {
                    synchronized (SatelliteNotifierConfig.class) {
                        ProtoParser created = SatelliteNotifierConfig.parser;
                        if (created == null) {
                            created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            SatelliteNotifierConfig.parser = created;
                        }
                        return created;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
