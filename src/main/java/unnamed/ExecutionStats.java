/*
 * A message type whose dynamicMethod hands the message runtime its default instance, new
 * instances, builders and one shared parser; its public fields hold the message values and are not
 * read here.
 */
package unnamed;

public final class ExecutionStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * The instance is made before the static block runs, so registration never sees null.
     */
    public static final ExecutionStats DEFAULT_INSTANCE = new ExecutionStats();
    public int kind;
    public int bitField0;
    public int resultCode;
    public long durationMs;
    public ProtoList statusEntries;

    static {
        registerDefaultInstance(ExecutionStats.class, DEFAULT_INSTANCE);
    }

    private ExecutionStats() {
        // The repeated field starts as the shared empty list rather than null.
        this.statusEntries = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, and 2 or any unlisted code reaches the default and throws
        // a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExecutionStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps racing threads from each storing
                    // a parser, and the volatile field publishes the one stored.
                    synchronized (ExecutionStats.class) {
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
