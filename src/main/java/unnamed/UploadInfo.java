/*
 * A protobuf-style message whose int and long fields stay at 0 until set; the ProtoMessage runtime
 * reaches it only through dynamicMethod and the registered default instance.
 */
package unnamed;

public final class UploadInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final UploadInfo DEFAULT_INSTANCE = new UploadInfo();
    /**
     * Names the same object as DEFAULT_INSTANCE, so both refer to one instance and compare equal
     * by reference.
     */
    public static final UploadInfo defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int cohort;
    public long startSeconds;
    public int kind;
    public long endSeconds;

    static {
        registerDefaultInstance(UploadInfo.class, DEFAULT_INSTANCE);
    }

    private UploadInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UploadInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local and checked again under the class
                // lock, so concurrent first calls create and publish exactly one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UploadInfo.class) {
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
