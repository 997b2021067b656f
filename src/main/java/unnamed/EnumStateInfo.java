/*
 * Holds four ints and a TaskDetails message, with two public names, DEFAULT_INSTANCE and
 * defaultInstance, for one shared default object. dynamicMethod answers the runtime's numbered
 * requests by building new instances, an ObjectBuilder around the default, or a parser created
 * once.
 */
package unnamed;

public final class EnumStateInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EnumStateInfo DEFAULT_INSTANCE = new EnumStateInfo();
    /**
     * Both names refer to the same object, so either one can be compared by identity with the
     * registered default.
     */
    public static final EnumStateInfo defaultInstance = DEFAULT_INSTANCE;
    public int kind;
    public int bits;
    /**
     * This field has no initializer, so details stays null in the default instance.
     */
    public TaskDetails details;
    public int number;
    public int retries;

    static {
        registerDefaultInstance(EnumStateInfo.class, DEFAULT_INSTANCE);
    }

    private EnumStateInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EnumStateInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EnumStateInfo.class) {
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
