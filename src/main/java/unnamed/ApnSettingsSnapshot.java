/*
 * Message type with two int counters, count_ and total_, plus a shared default instance and the
 * numeric-key dynamicMethod dispatch used to reach its info, builder and parser.
 */
package unnamed;

public final class ApnSettingsSnapshot extends MessageLite implements MessageOrBuilder {
    public static final ApnSettingsSnapshot DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public int count_;
    public int total_;

    static {
        // Uses the int constructor, whose argument is not read; every field keeps its Java default
        // of 0.
        ApnSettingsSnapshot apnSettingsSnapshot = new ApnSettingsSnapshot(0);
        DEFAULT_INSTANCE = apnSettingsSnapshot;
        MessageLite.registerDefaultInstance(ApnSettingsSnapshot.class, apnSettingsSnapshot);
    }

    private ApnSettingsSnapshot() {
    }

    public ApnSettingsSnapshot(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Key minus one picks the case: 1 returns the byte 1, 3 info, 4 a new snapshot, 5 a
        // builder, 6 the default and 7 the parser; 2 and unknown keys throw a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new info object is built on each call; only the parser is cached.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ApnSettingsSnapshot(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so one LazyParser is
                // created even when several threads ask at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ApnSettingsSnapshot.class) {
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
