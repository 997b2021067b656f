/*
 * Defines a message with no fields. One default instance is registered during class loading, and
 * everything else is reached through dynamicMethod.
 */
package unnamed;

public final class Heartbeat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;

    public static final Heartbeat defaultInstance = new Heartbeat();

    static {
        ProtoMessage.registerDefaultInstance(Heartbeat.class, defaultInstance);
    }


    private Heartbeat() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields, the objects array passed for message info is null rather than an
                // empty array.
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new Heartbeat();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser PARSER = Heartbeat.PARSER;
                // The volatile field is read without a lock; only a null result takes the class
                // lock and checks again before creating a parser.
                if (PARSER == null) {
                    synchronized (Heartbeat.class) {
                        PARSER = Heartbeat.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            Heartbeat.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }
}
