/*
 * Message type with priority, mode and timeoutMillis ints, an enabled flag and a bits int. It
 * registers one default instance, exposes that instance under a second name, and answers
 * dynamicMethod requests for copies, builders, field info and a lazy parser.
 */
package unnamed;

public final class DeviceConnectivityConfig extends ProtoMessage implements ProtoMessageType {
    public int bits;

    private static volatile Parser PARSER;
    public static final DeviceConnectivityConfig DEFAULT_INSTANCE = new DeviceConnectivityConfig();
    public int priority;
    public boolean enabled;
    public int mode;
    public int timeoutMillis;

    private DeviceConnectivityConfig() {
    }

    static {
        // Placed after DEFAULT_INSTANCE so the registered value is the constructed object, not
        // null.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueFilter.KIND_11, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                // Request 4 returns a new message whose booleans are false and ints 0.
                return new DeviceConnectivityConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First caller builds the parser under the class lock; the volatile field makes
                // the stored parser visible to every later reader.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityConfig.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        throw null;
    }

    /**
     * Declared after DEFAULT_INSTANCE, so it copies the already built object and both names refer
     * to one instance.
     */
    public static final DeviceConnectivityConfig defaultInstance = DEFAULT_INSTANCE;
}
