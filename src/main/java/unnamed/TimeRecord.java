/*
 * Holds a bit field and four long fields on a message type whose one default instance is
 * registered at class load; dynamicMethod returns that instance, a new one, a builder, message
 * info or the parser, which it makes once and caches.
 */
package unnamed;

public final class TimeRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimeRecord DEFAULT_INSTANCE = new TimeRecord();
    public int bitField;
    public long sconeVersion;
    public long stargateVersion;
    public long dialerVersion;
    public long bugleVersion;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
        // so the registered instance is never null.
        registerDefaultInstance(TimeRecord.class, DEFAULT_INSTANCE);
    }

    private TimeRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each call yields a separate instance with all fields at zero.
                return new TimeRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRecord.class) {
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
