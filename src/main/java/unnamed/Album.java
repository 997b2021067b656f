/*
 * Defines a message holding a list of photos, a height, a width, a version and an owner,
 * registered with ProtoMessage through one shared default instance. The framework reaches schema
 * info, new instances, a builder and the parser through dynamicMethod codes, and the parser is
 * created once, on first request.
 */
package unnamed;

public final class Album extends ProtoMessage implements ProtoMessageType {
    public ProtoList photos;
    public int height;
    public CellMeasurement owner;
    public int version;
    public int width;
    public static final Album DEFAULT_INSTANCE = new Album();
    private static volatile ProtoParser PARSER = null;

    private Album() {
        // A new Album starts with the shared empty list instead of null, so a fresh or default
        // instance reads as having no photos.
        this.photos = EmptyProtoList.EMPTY;
    }

    static {
        ProtoMessage.registerDefaultInstance(Album.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are 1-based: code 1 maps to case 0, and code 2 or any unlisted code falls into
        // throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Photo.class, "", ""});
            case 3:
                return new Album();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Album.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }
}
