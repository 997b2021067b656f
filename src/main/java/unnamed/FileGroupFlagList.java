/*
 * A message holding a list of flag entries. Its default instance is registered at class load, and
 * dynamicMethod serves numbered requests for a new instance, a builder, message info, the default
 * or a cached parser.
 */
package unnamed;

public final class FileGroupFlagList extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileGroupFlagList DEFAULT_INSTANCE = new FileGroupFlagList();
    public ProtoList entries;

    static {
        registerDefaultInstance(FileGroupFlagList.class, DEFAULT_INSTANCE);
    }

    private FileGroupFlagList() {
        // New instances start with the shared EmptyProtoList.EMPTY, so entries is not null on a
        // fresh instance.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids are offset by one: id 1 gives the marker byte, and ids 3 to 7 give the info,
        // instance, builder, default and parser. Id 2 and ids above 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupFlagList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupFlagList.class) {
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
