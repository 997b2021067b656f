/*
 * Holds seconds, a millisecond int and a microsecond long under a shared default instance
 * registered at class load. dynamicMethod is the dispatch point that generic message code calls by
 * number. Case 0 always reports 1. The parser returned for code 7 is created under a lock on first
 * use and shared by all later callers.
 */
package unnamed;

public final class Timestamp extends ProtoMessage implements ProtoMessageType {
    public static final Timestamp DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public long seconds;
    public int startMs_;
    /** The time in microseconds, as the config snapshot's age reads it. */
    public long micros;

    static {
        Timestamp timestamp = new Timestamp();
        DEFAULT_INSTANCE = timestamp;
        ProtoMessage.registerDefaultInstance(Timestamp.class, timestamp);
    }

    private Timestamp() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return new RawMessageInfo(Timestamp.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Timestamp();
            case 4:
                return new MessageBuilder(Timestamp.DEFAULT_INSTANCE);
            case 5:
                return Timestamp.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = Timestamp.PARSER;
                if (parser == null) {
                    // The recheck under the lock covers a second thread that arrived while the
                    // first was creating the parser.
                    synchronized (Timestamp.class) {
                        parser = Timestamp.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Timestamp.DEFAULT_INSTANCE);
                            Timestamp.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
