/*
 * Message type holding firstSeenMillis and lastSeenMillis longs with metricType and count ints. It
 * uses one registered default instance and a numbered dynamicMethod for copies, builders, field
 * info and a shared parser.
 */
package unnamed;

public final class DeviceConnectivityMetrics extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityMetrics DEFAULT_INSTANCE = new DeviceConnectivityMetrics();
    public long lastSeenMillis;
    public long firstSeenMillis;
    public int metricType;
    public int count;

    private DeviceConnectivityMetrics() {
    }

    static {
        // Must follow the DEFAULT_INSTANCE initializer; above it, the registration would see null.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityMetrics.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Request numbers start at 1: request 1 returns byte 1, request 4 a fresh instance, and
        // request 5 a builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueFilter.KIND_18, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new DeviceConnectivityMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked volatile read is the fast path once the parser exists; the lock is
                // only taken while PARSER is still null.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityMetrics.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Request 2 and out-of-range numbers throw NullPointerException here.
        throw null;
    }
}
