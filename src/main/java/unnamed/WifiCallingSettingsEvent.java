/*
 * Holds a message about Wi-Fi calling settings: int fields for WFC enabled, preferred mode and
 * VoLTE enabled, booleans for the VoWiFi and advanced calling settings, an int VoWiFi mode, and
 * bitField. dynamicMethod returns the default instance, new events, a ProtoBuilder, message info
 * or a shared lazy parser.
 */
package unnamed;

public final class WifiCallingSettingsEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiCallingSettingsEvent DEFAULT_INSTANCE = new WifiCallingSettingsEvent();
    public int isWfcEnabled;
    public int wfcPreferredMode;
    public int isVoLteEnabled;
    public int bitField;
    public boolean voWifiSettingEnabled;
    public int voWifiModeSetting;
    public boolean advancedCallingSettingEnabled;

    static {
        registerDefaultInstance(WifiCallingSettingsEvent.class, DEFAULT_INSTANCE);
    }

    private WifiCallingSettingsEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases run 0 and 2 to 6 after the shift, so valid codes are 1 and 3 to 7. Every other
        // code ends in throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiCallingSettingsEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation under the class lock means at most one
                // DefaultInstanceParser is stored, even if several threads ask at once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiCallingSettingsEvent.class) {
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
