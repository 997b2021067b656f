/*
 * A protobuf-lite message with two int fields. Its default instance is registered when the class
 * loads. dispatchMethod answers the runtime's numbered requests: initialization state, message
 * info, new instance, builder, default instance and parser.
 */
package unnamed;

public final class CountConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CountConfig DEFAULT_INSTANCE = new CountConfig(0);
    public int count_;
    private int limit_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CountConfig.class, DEFAULT_INSTANCE);
    }

    private CountConfig() {
    }

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        // The request code is shifted down by one. Code 1 reports initialized, 3 gives the schema
        // info, 4 gives a fresh message, 5 a builder, 6 the default instance and 7 the shared
        // parser. Any other code throws a NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CountConfig(0);
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures only one parser is created
                // and published, even under concurrent first calls.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CountConfig.class) {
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

    public CountConfig(int i) {
    }
}
