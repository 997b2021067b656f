/*
 * Holds two boolean flags and an int beside one shared default instance. dynamicMethod answers the
 * runtime's numbered requests with a flag byte, message info, a fresh instance, a builder, the
 * default instance or a parser made on first use. The static block registers the default instance
 * for the class when the class loads.
 */
package unnamed;

public final class EmergencyWifiProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EmergencyWifiProto DEFAULT_INSTANCE = new EmergencyWifiProto();
    public int bitField0;
    public boolean autoWifiTurnedOn;
    public boolean wifiUsed;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in source
        // order; placed above the field, it would register null.
        registerDefaultInstance(EmergencyWifiProto.class, DEFAULT_INSTANCE);
    }

    private EmergencyWifiProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmergencyWifiProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyWifiProto.class) {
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
