/*
 * Defines a message wrapping one list, items_, with LogEntry.class in its info array. Its dispatch
 * method returns, per actionID minus one, a constant, that info, a new LogList, a new jcr given
 * the default, the default, or a parser made once under a class lock.
 */
package unnamed;

/**
 * ログ情報のリスト。
 */
public final class LogList extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    LogEntry.class,
                };
                LogList defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new LogList();
            }
            case 4: {
                return new jcr(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field once into a local so the common path takes no lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                        synchronized (LogList.class) {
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
        // Unmatched ids, 2 among them, end here with a NullPointerException.
        throw null;
    }


    /**
     * New instances all start with the shared EMPTY_LIST constant.
     */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private static volatile ProtoParser PARSER;

    public static final LogList DEFAULT_INSTANCE = new LogList();

    private LogList() {}

    static {
        registerDefaultInstance(LogList.class, DEFAULT_INSTANCE);
    }
}
