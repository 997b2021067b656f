/*
 * Defines a message holding a list of corpus numbers, plus a converter that reads each number as a
 * FeatureName. dynamicMethod serves the usual operations by index. The default instance is
 * registered at class load.
 */
package unnamed;

/** The Geller sync settings the sync scheduler keeps (GellerSyncLogger): which corpora may sync. */
public final class CorpusSyncSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CorpusSyncSettings DEFAULT_INSTANCE = new CorpusSyncSettings();
    /** The numbers of the corpora that may sync (FeatureName numbers). */
    public java.util.List<Integer> enabledCorpora;
    /** Reads enabledCorpora as FeatureName values; a number with no value reads as UNKNOWN. */
    public static final IntToEnumConverter ENABLED_CORPORA_CONVERTER = new IntToEnumConverter() {
        @Override
        public Object convert(int value) {
            // forNumber returns null for a number it does not know. Mapping that case to UNKNOWN
            // keeps the converted values free of null, so callers can switch on them without a
            // NullPointerException.
            FeatureName name = FeatureName.forNumber(value);
            return name == null ? FeatureName.UNKNOWN : name;
        }
    };

    static {
        registerDefaultInstance(CorpusSyncSettings.class, DEFAULT_INSTANCE);
    }

    private CorpusSyncSettings() {
        this.enabledCorpora = EmptyByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CorpusSyncSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The fast path is a single volatile read; the lock is taken only while no parser
                // exists yet.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusSyncSettings.class) {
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
