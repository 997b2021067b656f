package unnamed;

public final class EmergencyProvisioningFlags extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EmergencyProvisioningFlags DEFAULT_INSTANCE = new EmergencyProvisioningFlags();


    static {
        registerDefaultInstance(EmergencyProvisioningFlags.class, DEFAULT_INSTANCE);
    }

    private EmergencyProvisioningFlags() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmergencyProvisioningFlags();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyProvisioningFlags.class) {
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
