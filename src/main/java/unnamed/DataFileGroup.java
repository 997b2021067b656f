/*
 * Declares one protobuf message used both for a whole file group (name, version, list of entries)
 * and for each entry in that list (url, fileId, sizes, ids). The download manager reads groupName
 * and version from the group, and fileId and url from every entry it fetches. Because the
 * constructor gives each string field an empty value, a group whose name was never set reads as
 * empty, and addFileGroup refuses it.
 */
package unnamed;

public final class DataFileGroup extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataFileGroup DEFAULT_INSTANCE = new DataFileGroup();
    public String groupName;
    /** The group's version, as the phenotype config gives it. */
    public int version;
    /** The group's data files. */
    public ProtoList entries = EmptyProtoList.EMPTY;
    public String url;
    public int length;
    public int checksum;
    public String fileId;
    public int variantId;
    public int buildId;
    public int locales;
    public int bitField;
    /**
     * Unlike the string fields, this one gets no value in the constructor, so it stays null until
     * it is set.
     */
    public AnyMessage customProperty;

    static {
        registerDefaultInstance(DataFileGroup.class, DEFAULT_INSTANCE);
    }

    private DataFileGroup() {
        this.groupName = "";
        this.fileId = "";
        this.url = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Works like the other messages' switches, except that case 4 gives a MessageBuilder
        // rather than a ProtoBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataFileGroup();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The lock and the second null check let only one racing thread create the
                    // parser; the volatile field makes that parser visible to the others.
                    synchronized (DataFileGroup.class) {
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
