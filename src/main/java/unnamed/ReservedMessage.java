/*
 * Declares a field-less message type whose handleOperation serves the runtime's numbered requests,
 * from the byte 1 status on request 1 through the parser on request 7. The static block makes and
 * registers the one default instance.
 */
package unnamed;

public final class ReservedMessage extends ProtoMessage implements ProtoMessageType {
    public static final ReservedMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        ReservedMessage reservedMessage = new ReservedMessage();
        DEFAULT_INSTANCE = reservedMessage;
        registerDefaultInstance(ReservedMessage.class, reservedMessage);
    }

    private ReservedMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        // Shifts the 1-based request number to zero-based cases; 2 has no case and falls into the
        // default throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // No fields are declared, so the schema carries null rather than an object array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReservedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ReservedMessage.class) {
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
