/*
 * A message carrying a count, a filter configuration, a list of events and a presence word. Its
 * default instance is registered at class load, and dynamicMethod hands out new instances,
 * builders, message info, the default and a cached parser.
 */
package unnamed;

public final class FileEventBatch extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileEventBatch DEFAULT_INSTANCE = new FileEventBatch();
    public static final FileEventBatch defaultInstance = DEFAULT_INSTANCE;
    public int bitField;
    public int eventCount;
    public EventFilterConfig filterConfig;
    public ProtoList events;

    static {
        registerDefaultInstance(FileEventBatch.class, DEFAULT_INSTANCE);
    }

    private FileEventBatch() {
        // Every new instance, the default one included, starts with the shared
        // EmptyProtoList.EMPTY, so events is not null until a caller replaces it.
        this.events = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileEventBatch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read without the lock first, then read again under the
                // class lock, so only one parser is built and stored even when threads race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileEventBatch.class) {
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
