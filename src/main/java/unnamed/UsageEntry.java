/*
 * A protobuf-style message with a FileGroupStats, an int and two long sizes, created, built with a
 * ProtoBuilder and parsed through dynamicMethod.
 */
package unnamed;

public final class UsageEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final UsageEntry DEFAULT_INSTANCE = new UsageEntry();
    /**
     * Left null in a new message, unlike the numeric fields, which start at 0.
     */
    public FileGroupStats action;
    public int bitField;
    public long writeSize;
    public long cacheSize;

    static {
        registerDefaultInstance(UsageEntry.class, DEFAULT_INSTANCE);
    }

    private UsageEntry() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UsageEntry();
            case 4:
                // This message's builder is a ProtoBuilder over the default instance, where
                // several sibling messages use MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Checked without the lock first so later calls skip synchronisation; the second
                // check under the lock keeps a racing thread from creating a second parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UsageEntry.class) {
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
