/*
 * Message type with two long sample fields and a presence bit field. Its a method serves numbered
 * requests for a field table, a fresh message, a builder, the shared default instance or a lazily
 * created parser.
 */
package unnamed;

public final class RecoveryLimitState extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    public static final RecoveryLimitState DEFAULT_INSTANCE = new RecoveryLimitState();
    public int bitField;
    public long sampleDurationMs;
    public long sampleTimeMs;
    public lpi unknownFields = lpi.a;

    static {
        lol.D(RecoveryLimitState.class, DEFAULT_INSTANCE);
    }

    private RecoveryLimitState() {
    }

    @Override
    public final Object a(int method, Object arg1) {
        // Codes start at 1: 1 gives the byte 1, 3 an lpv whose field table references
        // SignalFieldDefaults, 4 a new message, 5 a builder, 6 the default, 7 the parser; 2 and
        // unknown codes throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", SignalFieldDefaults.SIGNAL_FIELD_INFO, ""};
                RecoveryLimitState instance = DEFAULT_INSTANCE;
                return new lpv(instance, "", objects);
            case 3:
                return new RecoveryLimitState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr lazyParser = PARSER;
                // The volatile field is checked again under the class lock, so concurrent first
                // callers share one parser.
                if (lazyParser == null) {
                    synchronized (RecoveryLimitState.class) {
                        lazyParser = PARSER;
                        if (lazyParser == null) {
                            lazyParser = new loh(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                        }
                    }
                }
                return lazyParser;
        }
    }
}
