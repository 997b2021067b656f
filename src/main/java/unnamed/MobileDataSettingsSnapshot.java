/*
 * Snapshot message of device settings: SIM availability, then airplane mode, mobile data and data
 * roaming held both as ints and as booleans, plus Wi-Fi, data saver and battery saver flags and a
 * bit field. dynamicMethod serves the base class's numbered requests, with a MessageBuilder as its
 * builder.
 */
package unnamed;

public final class MobileDataSettingsSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MobileDataSettingsSnapshot DEFAULT_INSTANCE = new MobileDataSettingsSnapshot();
    public boolean simAvailable;
    public int airplaneModeEnabled;
    public int mobileDataEnabled;
    public int dataRoamingEnabled;
    public int bitField0_;
    public boolean airplaneMode;
    public boolean wifiConnected;
    public boolean dataSaver;
    public boolean batterySaver;
    public boolean mobileData;
    public boolean dataRoaming;

    static {
        // DEFAULT_INSTANCE is assigned above, so the instance registered here is never null.
        registerDefaultInstance(MobileDataSettingsSnapshot.class, DEFAULT_INSTANCE);
    }

    private MobileDataSettingsSnapshot() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MobileDataSettingsSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Fast path: once set, the volatile PARSER is returned with no lock taken.
                if (parser == null) {
                    synchronized (MobileDataSettingsSnapshot.class) {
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
                // Unmatched request numbers, 2 among them, throw NullPointerException.
                throw null;
        }
    }
}
