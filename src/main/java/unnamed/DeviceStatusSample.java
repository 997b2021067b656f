package unnamed;

/**
 * A device status sample of a modem metrics report as MessageConverter's default kind reads it:
 * battery level, charging, storage and memory use, free storage and CPU clock under flags bits 1
 * to 32. (DeviceStatus is the app's own status log, another message.)
 */
public final class DeviceStatusSample extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DeviceStatusSample DEFAULT_INSTANCE = new DeviceStatusSample();
    public int flags;
    public int batteryLevel;
    public int isCharging;
    public int storageUsedMb;
    public int memUsedMb;
    public int availableStorageMb;
    public int cpuClockMhz;

    static {
        registerDefaultInstance(DeviceStatusSample.class, DEFAULT_INSTANCE);
    }

    private DeviceStatusSample() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeviceStatusSample();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStatusSample.class) {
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
