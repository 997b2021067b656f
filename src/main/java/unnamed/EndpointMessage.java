/*
 * Declares a message type with two string fields, three numeric fields and one NameMessage field,
 * all served by the ProtoMessage base through dynamicMethod. Static initialization builds and
 * registers the shared default instance, which then seeds builders and the parser. The table array
 * includes EnumValidator2.validator1, whose isInRange defers to SupportUtils.hasMappedCodeO.
 */
package unnamed;

public final class EndpointMessage extends ProtoMessage implements ProtoMessageType {
    public static final EndpointMessage defaultInstance;
    private static volatile ProtoParser parserCache;

    public String host;
    public int flags;
    public int port;
    public long size;
    public String scheme;
    public NameMessage nameMessage;

    private EndpointMessage() {
        this.host = "";
        this.scheme = "";
    }

    static {
        EndpointMessage instance = new EndpointMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.EndpointMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", EnumValidator2.validator1, ""};
                EndpointMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new EndpointMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once into a local, then reads it again under the class
                // lock, so two threads racing here still store only one parser and both return it.
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = EndpointMessage.class;
                    synchronized(lock) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
