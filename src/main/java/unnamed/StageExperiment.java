/*
 * Holds one message type's shared default instance and serves the message runtime through
 * dynamicMethod, where a method number picks the initialized flag, message info, a fresh instance,
 * a builder, the default instance or a lazily built parser.
 */
package unnamed;

/**
 * One download-stage experiment of a file group: the stage it applies to (as its enum number) and
 * the experiment id logged for that stage.
 */
public final class StageExperiment extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StageExperiment DEFAULT_INSTANCE = new StageExperiment();
    public int bitField;
    public int stageType;
    public long experimentId;

    static {
        registerDefaultInstance(StageExperiment.class, DEFAULT_INSTANCE);
    }

    private StageExperiment() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Numbers 1 and 3 to 7 reach cases 0 and 2 to 6, while 2 or any other number hits throw
        // null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StageExperiment();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StageExperiment.class) {
                        parser = PARSER;
                        // PARSER is read again under the lock, so two racing threads build only
                        // one parser.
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
