package unnamed;

public final class TelephonyNtnMetrics extends ProtoMessage implements lpm {
    public int bits;
    private static volatile lpr PARSER;
    public static final TelephonyNtnMetrics DEFAULT_INSTANCE;
    public lpi countEntries = lpi.a;
    public lpi intEntries = lpi.a;
    public lpi intValues = lpi.a;
    public lpi longValues = lpi.a;
    public lpi sizeEntries = lpi.a;

    static {
        TelephonyNtnMetrics defaultInstance = new TelephonyNtnMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(TelephonyNtnMetrics.class, defaultInstance);
    }

    private TelephonyNtnMetrics() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TelephonyNtnMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (TelephonyNtnMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final TelephonyNtnMetrics defaultInstance = DEFAULT_INSTANCE;
}
