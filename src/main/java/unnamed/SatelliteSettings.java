/*
 * Message class for satellite settings, holding an entries payload, an NTN notifier config, a mode
 * number, a count and a presenceFlags bitmask. dynamicMethod dispatches generic operations by code
 * minus one: code 1 returns byte 1, code 3 returns message info, codes 4 to 6 return a new
 * instance, a builder and the shared default, and code 7 returns a lazily created parser. Two
 * static setters write a field and set its presence bit in presenceFlags.
 */
package unnamed;

public final class SatelliteSettings extends ProtoMessage implements ProtoMessageType {
    public jdc entries;
    public SatelliteNotifierConfig ntnConfig;
    public int mode;
    public int count;
    /**
     * Presence bitmask: bit 0x2 marks mode as set and bit 0x4 marks ntnConfig as set.
     */
    public int presenceFlags;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are shifted down by one before the case is chosen.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "",
                        "", ""
                };
                SatelliteSettings defaultInstance = DEFAULT_INSTANCE;
                return new jen(
                        defaultInstance,
                        "",
                        objects
                );
            case 3:
                return new SatelliteSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The parser is built lazily once, with the lock taken only while PARSER is still
                // null.
                if (parser == null) {
                    synchronized (SatelliteSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // The default instance is created and registered when the class loads.
        DEFAULT_INSTANCE = new SatelliteSettings();
        ProtoMessage.registerDefaultInstance(SatelliteSettings.class, SatelliteSettings.DEFAULT_INSTANCE);
    }

    private SatelliteSettings() {
        // entries starts as the shared empty payload, so it is never null on a fresh instance.
        this.entries = EmptyByteString.EMPTY;
    }

    public static void setNtnConfig(SatelliteSettings settings, SatelliteNotifierConfig ntnConfig) {
        // getClass() throws NullPointerException on a null config before anything is changed, so
        // settings stays untouched.
        ntnConfig.getClass();
        settings.ntnConfig = ntnConfig;
        // The flag is ORed in, so other presence bits are kept; for example, after setDefaultMode
        // and then this call, presenceFlags is 0x2 | 0x4 = 6.
        settings.presenceFlags |= 4;
    }

    public static void setDefaultMode(SatelliteSettings settings) {
        // The mode number comes from ProtoEnums.toNumber(3), not from the literal 3.
        settings.mode = ProtoEnums.toNumber(3);
        settings.presenceFlags |= 0x2;
    }

    private static volatile ProtoParser PARSER;

    public static final SatelliteSettings DEFAULT_INSTANCE;
}
