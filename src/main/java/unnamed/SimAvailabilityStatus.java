/*
 * Defines a message type of boolean and int fields with one int bit field, kept as a single
 * default instance that is registered when the class loads. dynamicMethod answers the runtime's
 * request codes; unlike some sibling messages here, its builder request returns a ProtoBuilder.
 */
package unnamed;

public final class SimAvailabilityStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * This initializer runs before the static block, so registration never sees null.
     */
    public static final SimAvailabilityStatus DEFAULT_INSTANCE = new SimAvailabilityStatus();
    public boolean wfcSupported;
    public boolean wfcEnabled;
    public boolean simAvailable;
    public int bitField0_;
    public int subId;
    public int carrierId;
    public boolean airplaneMode;
    public boolean wifiConnected;
    public int wfcPreference;
    public int roamingPreference;
    public int simPreferredNetwork;

    static {
        registerDefaultInstance(SimAvailabilityStatus.class, DEFAULT_INSTANCE);
    }

    private SimAvailabilityStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SimAvailabilityStatus();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The first check skips the lock once the parser exists; the second check, inside
                // the lock, lets only one thread create it.
                if (parser == null) {
                    synchronized (SimAvailabilityStatus.class) {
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
