/*
 * Keys a shared file by path, checksum, timestamp and storage fields, registering a default
 * instance on class load and answering dynamicMethod requests the same way as the other message
 * types.
 */
package unnamed;

public final class SharedFileKey extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SharedFileKey DEFAULT_INSTANCE = new SharedFileKey();
    public int bitField0;
    public String path;
    public long timestampNanos;
    public String checksum;
    public int storageType;
    public OneofListMessage transform;
    public int typeIndex;
    public int fileName;

    static {
        registerDefaultInstance(SharedFileKey.class, DEFAULT_INSTANCE);
    }

    /**
     * Only checksum is set to an empty string; path stays null until assigned, and the numeric and
     * message fields keep Java defaults of zero and null.
     */
    private SharedFileKey() {
        this.checksum = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SharedFileKey();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SharedFileKey.class) {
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
                // Request numbers other than 1 and 3 to 7 end here; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
