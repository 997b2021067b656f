/*
 * A protobuf-lite message with an int count, a boolean flag and an int threshold, plus a
 * presenceBits field for field presence. Its default instance is registered at class load.
 * dispatchMethod serves the runtime's numbered requests in the same way as the other lite messages
 * here.
 */
package unnamed;

public final class FlagsConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int presenceBits;
    private static volatile Parser PARSER;
    public static final FlagsConfig DEFAULT_INSTANCE = new FlagsConfig(0);
    public int count_;
    public boolean enabled_;
    public int threshold_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsConfig.class, DEFAULT_INSTANCE);
    }

    private FlagsConfig() {
    }

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        // Codes 1, 3, 4, 5, 6 and 7 map to initialized, schema info, new message, builder, default
        // instance and parser. Code 2 and any unlisted code fall to throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagsConfig(0);
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily. The unsynchronized read is repeated inside the
                // class lock so that concurrent callers share a single instance.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FlagsConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public FlagsConfig(int i) {
    }
}
