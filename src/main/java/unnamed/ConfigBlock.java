/*
 * Defines a message type holding a title, a summary, an int size and a list, answered through one
 * numbered dispatch method. That method returns a constant flag, a message-info object built from
 * DEFAULT_INSTANCE, a fresh instance, a new jcr given the default, the default itself, or a parser
 * created once and then shared. The constructor is private, so outside this class instances come
 * only from that method or the static default.
 */
package unnamed;

public final class ConfigBlock extends jcw implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // The id is shifted down by one, so actionID 1 hits case 0 and actionID 7 hits case 6;
        // actionID 2 has no case and, like any id outside 1 and 3 to 7, falls through to the throw
        // below.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    Label.class,
                };
                ConfigBlock defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ConfigBlock();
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
                        // Double-checked creation: the volatile read above skips the lock once
                        // PARSER is set, and the second read under the class lock stops two racing
                        // threads from each building a parser.
                        synchronized (ConfigBlock.class) {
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
        // throw null raises a NullPointerException for any unhandled id.
        throw null;
    }


    public String title_ = 
            "";

    public String summary_ = 
            "";

    public int size_ = 0;

    public ProtoList entries_ = ProtoArrayList.EMPTY_LIST;

    private static volatile ProtoParser PARSER;

    public static final ConfigBlock DEFAULT_INSTANCE = new ConfigBlock();

    private ConfigBlock() {}

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in text order;
        // moving this block above that field would register null.
        registerDefaultInstance(ConfigBlock.class, DEFAULT_INSTANCE);
    }
}
