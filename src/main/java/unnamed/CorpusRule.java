package unnamed;

/**
 * A sync rule of one corpus of the Geller client config (CorpusEntry): presence bits (1 interval,
 * 2 charging, 4 network type, 8 client project, 0x10 condition), whether it needs charging, the
 * network type, the sync interval in hours, its condition and the client project number.
 */
public final class CorpusRule extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CorpusRule DEFAULT_INSTANCE = new CorpusRule();
    public int bitField0;
    public boolean requiresCharging;
    public int networkType;
    public int syncIntervalHours;
    public String condition;
    public int clientProjectId;

    static {
        registerDefaultInstance(CorpusRule.class, DEFAULT_INSTANCE);
    }

    private CorpusRule() {
        this.condition = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CorpusRule();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusRule.class) {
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
