/*
 * Declares no fields. dynamicMethod gives the message runtime the default instance registered at
 * class load, fresh instances, a MessageBuilder and a single parser built on first request.
 */
package unnamed;

public final class ExtraMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ExtraMessage DEFAULT_INSTANCE = new ExtraMessage();


    static {
        registerDefaultInstance(ExtraMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from operation 4 of dynamicMethod.
     */
    private ExtraMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtraMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // This unlocked check skips the lock once PARSER is set, so only the first callers
                // contend for the class monitor.
                if (parser == null) {
                    synchronized (ExtraMessage.class) {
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
