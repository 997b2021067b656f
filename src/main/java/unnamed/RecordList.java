/*
 * Defines a message wrapping one list, items_, with Label.class named in its info array; Detail
 * and EntryKey both hold a RecordList. Its dispatch method returns, by actionID minus one, a
 * constant, the info, a new instance, a MessageBuilder, the default, or a parser built once.
 */
package unnamed;

/**
 * ラベルレコードのリスト。
 */
public final class RecordList extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // actionID 2 has no case, so the switch exits and the method throws.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    Label.class,
                };
                RecordList defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new RecordList();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                        synchronized (RecordList.class) {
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


    /**
     * Starts as the shared EMPTY_LIST constant for every new instance.
     */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private static volatile ProtoParser PARSER;

    public static final RecordList DEFAULT_INSTANCE = new RecordList();

    private RecordList() {}

    static {
        // Placed after DEFAULT_INSTANCE so it registers a non-null object.
        registerDefaultInstance(RecordList.class, DEFAULT_INSTANCE);
    }
}
