/*
 * Message type with status, retryCount and code ints, an enabled flag and a bitField0_ int. It has
 * a registered default instance and a dynamicMethod that, like DeviceConnectivityRequest, returns
 * a jcr for the builder request.
 */
package unnamed;

public final class DeviceConnectivityStatus extends ProtoMessage implements ProtoMessageType {
    public int bitField0_;

    private static volatile Parser PARSER;
    public static final DeviceConnectivityStatus DEFAULT_INSTANCE = new DeviceConnectivityStatus();
    public int status;
    public int retryCount;
    public boolean enabled;
    public int code;

    private DeviceConnectivityStatus() {
    }

    static {
        // Registration must follow DEFAULT_INSTANCE construction, which the textual order of
        // static initializers provides.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityStatus.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two different ValueFilter kinds appear in this info array alongside empty
                // strings.
                Object[] objArr = {"", "", ValueFilter.KIND_8, "", "", ValueFilter.KIND_7};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                // A fresh status starts with enabled false and all ints 0.
                return new DeviceConnectivityStatus();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus the locked re-check ensures a single shared parser.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityStatus.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Any request number without a case throws NullPointerException.
        throw null;
    }
}
