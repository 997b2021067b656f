package unnamed;

public final class RelayStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RelayStats DEFAULT_INSTANCE = new RelayStats();
    public ProtoList entries_;
    public int failures_;
    public int drops_;
    public int timeouts_;

    static {
        registerDefaultInstance(RelayStats.class, DEFAULT_INSTANCE);
    }

    private RelayStats() {
        // Starting at the shared empty list means neither the default instance nor a new one from
        // selector 4 has a null entries_.
        this.entries_ = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RelayStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RelayStats.class) {
                        // Read again under the class lock so that a thread that waited while
                        // another built the parser returns that parser instead of making a second
                        // one.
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
