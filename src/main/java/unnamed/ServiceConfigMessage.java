/*
 * Defines a message of one boolean and six int fields, all starting at zero, and answers the
 * runtime's numbered requests via handleOperation. A default instance is registered during class
 * initialization and returned directly for request 6, and the parser created from it is cached in
 * PARSER.
 */
package unnamed;

public final class ServiceConfigMessage extends ProtoMessage implements ProtoMessageType {
    public static final ServiceConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean enabled_;
    public int level_;
    public int timeout_;
    public int delay_;
    public int mode_;
    public int retries_;
    public int window_;

    static {
        ServiceConfigMessage serviceConfigMessage = new ServiceConfigMessage();
        DEFAULT_INSTANCE = serviceConfigMessage;
        registerDefaultInstance(ServiceConfigMessage.class, serviceConfigMessage);
    }

    private ServiceConfigMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven schema entries, and none of them is a CapabilityPredicate.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ServiceConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates at most one parser, even when several threads ask
                // at once.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ServiceConfigMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
