/*
 * A message type for how much storage one file group version takes. Its values are public fields
 * under a presence bit field, and it is built and parsed through dynamicMethod in the same way as
 * the other messages of the summary.
 */
package unnamed;

/**
 * The bytes one file group version uses: its key (presence bit 1), version (8), cache size (16)
 * and write size (32), with the build id and variant label the usage summary copies.
 */
public final class FileGroupUsage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileGroupUsage DEFAULT_INSTANCE = new FileGroupUsage();
    public int bitField;
    public ErrorMessage key;
    public int sequence;
    public long timestamp;
    public String label;
    public long cacheSize;
    public long writeSize;

    static {
        registerDefaultInstance(FileGroupUsage.class, DEFAULT_INSTANCE);
    }

    /**
     * Only label gets an empty string here. The key stays null and the number fields stay 0 until
     * they are set.
     */
    private FileGroupUsage() {
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Any id other than the six listed ones reaches throw null, which throws a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupUsage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupUsage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // The parser is assigned only after it is fully built, so the volatile
                            // write publishes a complete object.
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
