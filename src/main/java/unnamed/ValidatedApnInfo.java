/*
 * Message type for validated APN info: an update index, APN type, validated and metered flags, a
 * validation state, a DebounceWindow and an Object value, with a shared default instance and the
 * numeric-key dynamicMethod dispatch.
 */
package unnamed;

public final class ValidatedApnInfo extends MessageLite implements MessageOrBuilder {
    public static final ValidatedApnInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int lastUpdateIndex;
    public int apnType_;
    public int bitField0_;
    public DebounceWindow apnInfo;
    public boolean validated;
    public boolean metered_;
    /**
     * Set to 0 explicitly, the same as the Java default.
     */
    public int validationState_ = 0;
    /**
     * Declared as Object, so readers must cast; the info entries name DataConnectionState and
     * ValidationDetail.
     */
    public Object value_;

    static {
        // Unlike the other messages here, the default instance comes from the private no-argument
        // constructor, as there is no int constructor.
        ValidatedApnInfo validatedApnInfo = new ValidatedApnInfo();
        DEFAULT_INSTANCE = validatedApnInfo;
        MessageLite.registerDefaultInstance(ValidatedApnInfo.class, validatedApnInfo);
    }

    private ValidatedApnInfo() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After subtracting one, 1 gives the byte 1, 3 info, 4 a new instance, 5 a builder, 6 the
        // default, 7 the parser; 2 and unknown keys throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Ten info entries: eight strings followed by the two class references.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", DataConnectionState.class, ValidationDetail.class});
            case 3:
                return new ValidatedApnInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes every caller receive the
                // same LazyParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ValidatedApnInfo.class) {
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
