/*
 * A message with a bitField int and a lowSpace flag. It registers its default instance when the
 * class loads. dynamicMethod answers numbered requests with a flag byte, message info, a new
 * instance, a ProtoBuilder, the default, or the one parser built on first demand.
 */
package unnamed;

public final class DiskStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DiskStatus DEFAULT_INSTANCE = new DiskStatus();
    public int bitField;
    /**
     * This starts false, and bitField starts 0, on the default and on every new instance, because
     * the constructor sets nothing.
     */
    public boolean lowSpace;

    static {
        registerDefaultInstance(DiskStatus.class, DEFAULT_INSTANCE);
    }

    private DiskStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 7 becomes case 6, the parser, while method 2 becomes case 1, which has no case
        // and so throws at default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DiskStatus();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DiskStatus.class) {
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
