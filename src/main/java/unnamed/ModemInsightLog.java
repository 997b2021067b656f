package unnamed;

/**
 * The modem insight log the modem hands over (MetricsService), as the logger parses it for the MODEM_INSIGHT source before it sends it on. No caller reads a field of it, so it declares none.
 */
public final class ModemInsightLog extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModemInsightLog DEFAULT_INSTANCE = new ModemInsightLog();

    static {
        registerDefaultInstance(ModemInsightLog.class, DEFAULT_INSTANCE);
    }

    private ModemInsightLog() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModemInsightLog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModemInsightLog.class) {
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
