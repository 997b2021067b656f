/*
 * Defines a message wrapping one list, items_, whose info array names Detail.class alongside a
 * single string entry. Its dispatch method returns, by id, a constant, the message info, a new
 * DetailList, a MessageBuilder given the default, the shared default, or a lazily built parser.
 */
package unnamed;

/**
 * {@link Detail} のリスト。
 */
public final class DetailList extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // Example: actionID 6 becomes case 5 and returns DEFAULT_INSTANCE, the same object on
        // every call.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    Detail.class,
                };
                DetailList defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new DetailList();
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
                        synchronized (DetailList.class) {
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
     * Every new instance starts pointing at the shared EMPTY_LIST constant rather than a list of
     * its own.
     */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private static volatile ProtoParser PARSER;

    public static final DetailList DEFAULT_INSTANCE = new DetailList();

    private DetailList() {}

    static {
        // Must follow the DEFAULT_INSTANCE initializer, since static members initialize in text
        // order.
        registerDefaultInstance(DetailList.class, DEFAULT_INSTANCE);
    }
}
