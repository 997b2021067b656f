/*
 * Defines a message of an int code plus title and body strings, and serves as the MESSAGE default
 * in StringEntryDefaults. Its dispatch method returns, by actionID minus one, a constant, the
 * message info, a new or default Notice, a new jcr given the default, or a lazily made parser.
 */
package unnamed;

public final class Notice extends ProtoMessage implements ProtoMessageType {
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
                Notice defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new Notice();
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
                        // The lock plus a second null check ensure one parser even when threads
                        // race past the first check.
                        synchronized (Notice.class) {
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
        // Any id outside 1 and 3 to 7 throws a NullPointerException here.
        throw null;
    }


    public int code_ = 0;

    public String title_ = 
            "";

    public String body_ = 
            "";

    private static volatile ProtoParser PARSER;

    public static final Notice DEFAULT_INSTANCE = new Notice();

    private Notice() {}

    static {
        registerDefaultInstance(Notice.class, DEFAULT_INSTANCE);
    }
}
