/*
 * Message type with a single int interval in milliseconds, a shared default instance and the
 * numeric-key dynamicMethod dispatch.
 */
package unnamed;

public final class IntervalSetting extends MessageLite implements MessageOrBuilder {
    public static final IntervalSetting DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public int intervalMillis_;

    static {
        // Made with the int constructor, which ignores its argument, so intervalMillis_ starts at
        // 0.
        IntervalSetting intervalSetting = new IntervalSetting(0);
        DEFAULT_INSTANCE = intervalSetting;
        MessageLite.registerDefaultInstance(IntervalSetting.class, intervalSetting);
    }

    private IntervalSetting() {
    }

    public IntervalSetting(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // With one subtracted, 1 gives the byte 1, 3 info, 4 a new setting, 5 a builder, 6 the
        // default, 7 the parser; 2 and unknown keys throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Info with two entries, built anew on each call.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new IntervalSetting(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the LazyParser once and
                // returns the same one afterwards.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (IntervalSetting.class) {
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
