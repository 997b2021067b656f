/*
 * Holds bit flags, a DeviceInfo2, a jdg list of values, a string and an int, and serves the common
 * a(int, Object) dispatch. Its jen descriptor refers to ConfigValue and to a ProtoConstants
 * verifier.
 */
package unnamed;

public final class ServiceConfig
        extends jcw
        implements jed {
    private static volatile jej PARSER;
    public static final ServiceConfig DEFAULT_INSTANCE = new ServiceConfig();
    public int bitField0_;
    public DeviceInfo2 deviceInfo;
    private byte memoizedIsInitialized = 2;
    public jdg value_ = jem.a;
    public String stringValue_ = "";
    /**
     * Starts at 3, not 0, so a fresh instance already reads 3 here.
     */
    public int int32Value_ = 3;

    static {
        A(ServiceConfig.class, DEFAULT_INSTANCE);
    }

    private ServiceConfig() {
    }

    @Override
    public final Object a(final int i,
                          final Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;

            case 2:
                return new jen(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", ConfigValue.class, "",
                                "", "",
                                ProtoConstants.SERVICE_CONFIG_VERIFIER,
                        });
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The case labels are out of order, which a switch ignores: a(4, x) still yields a new
            // ServiceConfig.
            case 3:
                return new ServiceConfig();
            case 6:
                final var parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceConfig.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        // Codes 0, 2 and any code above 7 land here and set the flag that case 0 returns: 0 for a
        // null obj, otherwise 1.
        memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
        return null;
    }
}
