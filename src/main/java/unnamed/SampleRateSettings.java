/*
 * Carries sampling-rate settings in public fields: a bit field, a rate, a sample cap and a count.
 * Its dynamicMethod gives out the default instance, new instances, a ProtoBuilder and a parser
 * that is built once, on first request.
 */
package unnamed;

public final class SampleRateSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SampleRateSettings DEFAULT_INSTANCE = new SampleRateSettings();
    public int bitField0_;
    public double sampleRate_;
    public int maxSamples_;
    public int sampleCount_;

    static {
        // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is
        // assigned. If it were placed above that field, it would register null.
        registerDefaultInstance(SampleRateSettings.class, DEFAULT_INSTANCE);
    }

    private SampleRateSettings() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SampleRateSettings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SampleRateSettings.class) {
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
                // A code with no case, such as 2, ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
