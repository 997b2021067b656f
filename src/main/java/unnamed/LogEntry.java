/*
 * Defines a message of a tag string, an int level and a message string; LogList's info array names
 * LogEntry.class. Its dispatch method, selected by actionID minus one, returns a constant, the
 * message info, a new or default entry, a MessageBuilder over the default, or a parser built
 * lazily and then reused.
 */
package unnamed;

/**
 * ログの1エントリ。
 */
public final class LogEntry extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                };
                LogEntry defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new LogEntry();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                // The shared DEFAULT_INSTANCE is returned, not a copy, so writes to its public
                // fields reach every holder of it.
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                        synchronized (LogEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
        }
        throw null;
    }


    /** タグ値。*/
    public String tag_ = 
            "";

    /** レベル。  */
    public int level_ = 0;

    /** 本文。 */
    public String message_ = 
            "";

    private static volatile ProtoParser PARSER;

    public static final LogEntry DEFAULT_INSTANCE = new LogEntry();

    private LogEntry() {}

    static {
        // Registers only after DEFAULT_INSTANCE is set, as static initializers run top to bottom.
        registerDefaultInstance(LogEntry.class, DEFAULT_INSTANCE);
    }
}
