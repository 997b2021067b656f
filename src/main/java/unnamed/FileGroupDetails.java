package unnamed;

public final class FileGroupDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileGroupDetails DEFAULT_INSTANCE = new FileGroupDetails();
    public static final FileGroupDetails defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public boolean flag;
    /**
     * When the group's download started and ended, in milliseconds; bits 2 and 4 say they are
     * set (DownloadResultMapper reads them). Nothing in the tree sets them.
     */
    public long startTime;
    public long endTime;
    /**
     * A time in seconds that the expiration step (MultiTaskFunction kind 18) compares, in
     * milliseconds, with the group's expiration date and treats as one when it is the earlier.
     */
    public long c;

    static {
        registerDefaultInstance(FileGroupDetails.class, DEFAULT_INSTANCE);
    }

    private FileGroupDetails() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupDetails.class) {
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
