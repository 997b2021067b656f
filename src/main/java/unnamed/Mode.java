/*
 * Message holding a bit field, an int value and a ProtoTimestamp; dynamicMethod answers the base
 * class's numbered requests and builds one parser lazily.
 */
package unnamed;

public final class Mode extends ProtoMessage implements ProtoMessageType {
    public int bitField;
    public int value;
    public ProtoTimestamp timestamp;
    private static volatile ProtoParser PARSER;
    /**
     * Declared after the instance fields but before the static block, so it is set when
     * registration runs.
     */
    public static final Mode DEFAULT_INSTANCE = new Mode();


    static {
        registerDefaultInstance(Mode.class, DEFAULT_INSTANCE);
    }

    private Mode() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Mode();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The lock plus the re-read of volatile PARSER lets only one thread create and
                    // publish the parser.
                    synchronized (Mode.class) {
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
                // Request 2 lands here too.
                throw null;
        }
    }
}
