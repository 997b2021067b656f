/*
 * Holds one log-details record in public fields: thread name, logger name, a throwable, an
 * envelope header, a level and presentFields. The class builds and registers a single default
 * instance when it loads. dynamicMethod then answers by number with that instance, a new empty
 * record, a builder over it, a RawMessageInfo, or a parser that is made once and kept.
 */
package unnamed;

public final class LogDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LogDetails DEFAULT_INSTANCE = new LogDetails();
    public int presentFields;
    public String threadName;
    public String loggerName;
    public ThrowableInfo throwable;
    public LogEnvelope header;
    public int level;

    static {
        registerDefaultInstance(LogDetails.class, DEFAULT_INSTANCE);
    }

    private LogDetails() {
        this.threadName = "";
        this.loggerName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases are keyed by method − 1. Method 7 lands on 6 and gets the parser, and method 1
        // lands on 0 and gets the byte 1. Method 2 lands on 1, matches no case and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogDetails.class) {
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
