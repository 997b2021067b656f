/*
 * A message type describing one data file through public fields: URL strings, sizes, a checksum,
 * timestamps and download transforms, with three separate bit-field ints. dynamicMethod serves its
 * default instance, new instances, a MessageBuilder and a parser made on first request.
 */
package unnamed;

public final class FileInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileInfo DEFAULT_INSTANCE = new FileInfo();
    public String sourceUrl;
    public long byteSize;
    public int bitField;
    public DownloadTransforms downloadTransforms;
    public String fileId;
    public int downloadedFileByteSize;
    public int checksum;
    public long size;
    public long timestamp;
    public int bitField0_;
    public long size_;
    public long timestamp_;
    public String url;
    public long downloadSize;
    public int bitField0;
    public DownloadTransforms transforms;
    public int metadata;
    public int c;

    static {
        registerDefaultInstance(FileInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Only the three string fields get empty strings here. The two DownloadTransforms fields start
     * null and every number field starts at 0.
     */
    private FileInfo() {
        this.sourceUrl = "";
        this.fileId = "";
        this.url = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileInfo();
            case 4:
                // Unlike FileGroupStats and FileGroupUsage, this message's builder is a
                // MessageBuilder, not a ProtoBuilder.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built once for the class, and every later call returns
                            // the same one.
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
