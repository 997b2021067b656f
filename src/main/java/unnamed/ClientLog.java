/*
 * A message type with two int fields, source and presentFields, plus three object fields for
 * client info, an envelope and log details, all null on a new instance. Its default instance is
 * registered when the class loads, and dynamicMethod answers the numbered requests.
 */
package unnamed;

public final class ClientLog extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ClientLog DEFAULT_INSTANCE = new ClientLog();
    public int source;
    public int presentFields;
    public LogClientInfo clientInfo;
    public EventEnvelope envelope;
    public LogDetails logDetails;

    static {
        registerDefaultInstance(ClientLog.class, DEFAULT_INSTANCE);
    }

    private ClientLog() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientLog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local, so once the parser exists, each
                // call costs a single volatile read and needs no lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientLog.class) {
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
