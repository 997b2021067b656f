package unnamed;

public final class FileGroupHolder extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    public static final FileGroupHolder DEFAULT_INSTANCE;
    public low members = lpu.a;
    public String groupName = "";
    public low files = lpu.a;
    /** Presence word; bit 1 marks details as set. */
    public int bitField0;
    /** The group's version number, build id and variant id, as the download loggers read them. */
    public int fileCount;
    public long offset;
    public String author = "";
    /** The group's download details; null reads as FileGroupDetails.defaultInstance. */
    public FileGroupDetails details;
    /** The experiments the group takes part in; null reads as ExperimentInfo.DEFAULT_INSTANCE. */
    public ExperimentInfo experiments;
    /**
     * The number of the group data download (FailureCause) the group comes from; 0
     * (GDD_UNKNOWN) for none. The remove-by-filter steps keep the groups whose source matches.
     */
    public int statusCode;
    /**
     * The group's download status as its number (DownloadStatus: 1 pending, 2 in progress, 3
     * downloaded); 0 while unset. The file group manager verifies a group's download only when it
     * is neither 0 nor 1 (AsyncStepFunction kind 13).
     */
    public int status;
    /**
     * The number of the storage kind the group's files are kept in; ActionDispatcher kind 11
     * gives it to each file (0 and unknown numbers as UNRECOGNIZED).
     */
    public int storageKind;

    static {
        FileGroupHolder defaultInstance = new FileGroupHolder();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(FileGroupHolder.class, defaultInstance);
    }

    private FileGroupHolder() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupHolder();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final FileGroupHolder defaultInstance = DEFAULT_INSTANCE;
}
