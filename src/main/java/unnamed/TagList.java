/*
 * Defines a message wrapping one list, tags_, whose info array holds a single string entry and no
 * message class. Its dispatch method returns, by actionID minus one, a constant, the info, a new
 * TagList, a new jcr given the default, the default, or a parser made once and cached.
 */
package unnamed;

/**
 * 文字列のみのリスト。
 */
public final class TagList extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // Example: actionID 4 runs case 3 and returns a new TagList whose tags_ is the shared
        // EMPTY_LIST.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                };
                TagList defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new TagList();
            }
            case 4: {
                return new jcr(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                        synchronized (TagList.class) {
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
        // Ids without a case throw a NullPointerException.
        throw null;
    }


    public ProtoList tags_ = ProtoArrayList.EMPTY_LIST;

    private static volatile ProtoParser PARSER;

    public static final TagList DEFAULT_INSTANCE = new TagList();

    private TagList() {}

    static {
        registerDefaultInstance(TagList.class, DEFAULT_INSTANCE);
    }
}
