/*
 * Message type holding a ProtoTimestamp, an int id, an enabled flag and an ApnSetting2, with no
 * logic beyond a shared default instance and a dynamicMethod dispatch keyed by small numbers.
 * Fields are public and are read or written directly.
 */
package unnamed;

public final class ApnConfig extends MessageLite implements MessageOrBuilder {
    public static final ApnConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ProtoTimestamp apnSetting;
    public int apnId_;
    public int bitField0_;
    public boolean enabled_;
    public ApnSetting2 status;

    static {
        // The default instance is built and registered during class initialisation, so it exists
        // before dynamicMethod can return it.
        ApnConfig apnConfig = new ApnConfig(0);
        DEFAULT_INSTANCE = apnConfig;
        MessageLite.registerDefaultInstance(ApnConfig.class, apnConfig);
    }

    private ApnConfig() {
    }

    public ApnConfig(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Keys are shifted by one: 1 gives the byte 1, 3 message info, 4 a new empty message, 5 a
        // builder, 6 the default instance and 7 the parser. Key 2, like any other key, reaches
        // throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ApnConfig(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without the lock and again
                // inside it, so racing threads store a single LazyParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ApnConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
