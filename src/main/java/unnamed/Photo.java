/*
 * Defines a flat message of four scalar values (flags, height, width and a long timestamp) with no
 * nested messages, so its schema info names no classes.
 */
package unnamed;

public final class Photo extends ProtoMessage implements ProtoMessageType {
    public int flags;
    public int height;
    public long timestamp;

    public int width;
    public static final Photo DEFAULT_INSTANCE = new Photo();
    private static volatile ProtoParser PARSER = null;

    private Photo() {
    }

    static {
        ProtoMessage.registerDefaultInstance(Photo.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        // Code 1 answers with the byte 1; no case in this switch reads obj.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                // Each code 4 call returns a new Photo with all four values at zero.
                return new Photo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    // Locking on Photo.class means parser creation waits on any other code that
                    // synchronizes on the same class object.
                    synchronized (Photo.class) {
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
