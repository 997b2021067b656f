/*
 * A message type with two repeated fields; dynamicMethod serves its default instance, new
 * instances, builders and a lazily made parser.
 */
package unnamed;

public final class ExperimentInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * It is assigned before the static block below, which registers it under this class.
     */
    public static final ExperimentInfo DEFAULT_INSTANCE = new ExperimentInfo();
    public ProtoList stages;
    public ProtoList ids;

    static {
        registerDefaultInstance(ExperimentInfo.class, DEFAULT_INSTANCE);
    }

    private ExperimentInfo() {
        // Both repeated fields start as the shared empty list, so a new message never holds null
        // lists.
        this.stages = EmptyProtoList.EMPTY;
        this.ids = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Each case tests the code minus one, so case 6 answers code 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExperimentInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Most calls return here without locking; only the first callers, racing, take the
                // class lock, and the repeated check lets just one parser be stored.
                if (parser == null) {
                    synchronized (ExperimentInfo.class) {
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
