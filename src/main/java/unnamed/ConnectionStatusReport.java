/*
 * Message type with two DebounceWindow fields, connectionStatus_ and dataStatus_, a shared default
 * instance and the numeric-key dynamicMethod dispatch that yields its info, builder and cached
 * parser.
 */
package unnamed;

public final class ConnectionStatusReport extends MessageLite implements MessageOrBuilder {
    public static final ConnectionStatusReport DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public DebounceWindow connectionStatus_;
    public DebounceWindow dataStatus_;

    static {
        // Default instance built at class load with the int constructor, whose argument is unused,
        // then registered under this class.
        ConnectionStatusReport connectionStatusReport = new ConnectionStatusReport(0);
        DEFAULT_INSTANCE = connectionStatusReport;
        MessageLite.registerDefaultInstance(ConnectionStatusReport.class, connectionStatusReport);
    }

    private ConnectionStatusReport() {
    }

    public ConnectionStatusReport(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Keys map after subtracting one: 1 is the byte 1, 3 info, 4 a new report, 5 a builder, 6
        // the default, 7 the parser; key 2 and others throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // A fresh empty report on each call, separate from DEFAULT_INSTANCE.
                return new ConnectionStatusReport(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lock-free read first, then a second read under the class lock; the volatile
                // field makes the stored LazyParser visible to other threads.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConnectionStatusReport.class) {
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
