/*
 * Message type holding an enabled flag, a retry limit and a poll interval, with a shared default
 * instance and the numeric-key dynamicMethod dispatch.
 */
package unnamed;

public final class DataHealthSettings extends MessageLite implements MessageOrBuilder {
    public static final DataHealthSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public boolean enabled_;
    public int maxRetries_;
    public int pollIntervalMillis_;

    static {
        // Built with the int constructor, whose argument is unused, so every field starts at 0 or
        // false.
        DataHealthSettings dataHealthSettings = new DataHealthSettings(0);
        DEFAULT_INSTANCE = dataHealthSettings;
        MessageLite.registerDefaultInstance(DataHealthSettings.class, dataHealthSettings);
    }

    private DataHealthSettings() {
    }

    public DataHealthSettings(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift by one, 1 gives the byte 1, 3 info, 4 a new settings object, 5 a
        // builder, 6 the default, 7 the parser; 2 and unknown keys throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DataHealthSettings(0);
            case 4:
                // Unlike the other messages here, key 5 returns a ProtoBuilder rather than a
                // MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read, then read again under the class lock before a
                // LazyParser is created, so one parser is shared.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DataHealthSettings.class) {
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
