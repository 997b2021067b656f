/*
 * Holds a sample count and a batch size, passes its default to A in its static block, and builds
 * batchDescriptor by calling E with DeviceInfo2's default, the number 23 and jfm.MESSAGE.
 */
package unnamed;

public final class SampleBatch extends jcw implements jed {
    private static volatile jej PARSER;
    public static final SampleBatch DEFAULT_INSTANCE = new SampleBatch();
    public static final jdw batchDescriptor;
    public int sampleCount;
    public int batchSize;

    static {
        A(SampleBatch.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE is already assigned at this point, so it is passed non-null as both the
        // second and the third argument.
        batchDescriptor = E(DeviceInfo2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 23, jfm.MESSAGE);
    }

    private SampleBatch() {
    }

    @Override
    public final Object a(final int i, final Object obj) {
        switch (i - 1) {
            case 0:
                // Always returns 1, because this class keeps no stored flag; codes with no case,
                // such as 2, reach the throw null below.
                return (byte) 1;
            case 2:
                return new jen(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SampleBatch();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var parser = PARSER;
                if (parser == null) {
                    synchronized (SampleBatch.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        throw null;
    }
}
