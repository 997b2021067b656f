/*
 * Message type for a data connection: a fail cause, retry and roaming flags, a sequence number, a
 * timeout and a ConnectivityDetail state, with a shared default instance and the numeric-key
 * dynamicMethod dispatch.
 */
package unnamed;

public final class DataConnectionState extends MessageLite implements MessageOrBuilder {
    public static final DataConnectionState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public int dataFailCause;
    public boolean retryEnabled_;
    public int sequenceNumber_;
    public ConnectivityDetail state_;
    public int timeoutMillis_;
    public boolean roaming;

    static {
        DataConnectionState dataConnectionState = new DataConnectionState(0);
        DEFAULT_INSTANCE = dataConnectionState;
        MessageLite.registerDefaultInstance(DataConnectionState.class, dataConnectionState);
    }

    private DataConnectionState() {
    }

    /**
     * The int argument is not read; both constructors leave every field at its Java default of 0,
     * false or null.
     */
    public DataConnectionState(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After subtracting one, 1 gives the byte 1, 3 info, 4 a new state, 5 a builder, 6 the
        // default instance, 7 the parser; 2 and unknown keys throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Info is rebuilt from the default instance on every call, with seven entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new DataConnectionState(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the shared parser; the second read under the lock
                // stops a second LazyParser from replacing the first.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DataConnectionState.class) {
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
