/*
 * Defines a scalar-only message of two ints, major and minor, and a long stamp, named by Session
 * through Version.class; it registers its default instance when the class is initialized.
 */
package unnamed;

public final class Version extends ProtoMessage implements ProtoMessageType {
    public int major;
    public int minor;
    public long stamp;
    public static final Version DEFAULT_INSTANCE = new Version();
    /**
     * Stays null until the first code 7 request; volatile makes a parser written by one thread
     * visible to the others.
     */
    private static volatile ProtoParser PARSER = null;

    private Version() {
    }

    static {
        ProtoMessage.registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Unlisted codes such as 0 or 8 fall into the default branch and throw.
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Version();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Version.class) {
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
