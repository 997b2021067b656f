/*
 * Carries latency, packet loss, a sample rate and an address, and exposes them through the same
 * code-driven a(int, Object) dispatch; its jen descriptor also names two ProtoConstants verifiers.
 */
package unnamed;

public final class DeviceInfo2
        extends jcu
        implements jed {
    private static volatile jej PARSER;
    public static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
    public int latencyMillis;
    public int packetLoss;
    private Address address;
    private byte memoizedIsInitialized = 2;
    /**
     * Defaults to 1 rather than 0, so a fresh instance already reports a sample rate of 1.
     */
    public int sampleRate = 1;

    static {
        A(DeviceInfo2.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo2() {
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
                                "", "", "", ProtoConstants.SAMPLE_RATE_VERIFIER, "", ProtoConstants.DEVICE_INFO_VERIFIER});
            case 3:
                return new DeviceInfo2();
            case 4:
                return new jct(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once; only when it is null does the synchronized block
                // check again, so concurrent first calls still create just one jcs and later calls
                // take no lock.
                var parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo2.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
        return null;
    }
}
