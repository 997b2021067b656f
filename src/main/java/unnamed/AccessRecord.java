/*
 * Defines a message type on ProtoMessage with ten public int fields of counts, durations and
 * codes, all starting at zero. A shared DEFAULT_INSTANCE is registered at class load.
 * dynamicMethod hands out that instance, new instances, builders and a single lazily made parser
 * according to the request code.
 */
package unnamed;

public final class AccessRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final AccessRecord DEFAULT_INSTANCE = new AccessRecord();
    public int rrcStateCode;
    public int bitField;
    public int ratCode;
    public int noServiceDuration;
    public int noServiceCount;
    public int limitedServiceDuration;
    public int limitedServiceCount;
    public int gsmUmtsMs;
    public int ratSwitchCount;
    public int stackId;

    static {
        // DEFAULT_INSTANCE is initialised above this block, so it is already set when it is
        // registered.
        registerDefaultInstance(AccessRecord.class, DEFAULT_INSTANCE);
    }

    private AccessRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is lowered by one: code 7 reaches case 6 and gets the parser, and code 2 falls
        // to the default and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AccessRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // This is a double-checked lazy set-up: the lock is entered only while PARSER is
                // null, and the recheck keeps exactly one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AccessRecord.class) {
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
