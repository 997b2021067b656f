package unnamed;

/**
 * The state sample the clearcut event logger copies into EventInfo: start and end time (bits 1
 * and 2), bearer kind (4), service state (8), the condition (16) and the ids. Not the Nimbus event
 * store's event record, which is {@link TelephonyMetrics}.
 */
public final class ServiceStateEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ServiceStateEvent DEFAULT_INSTANCE = new ServiceStateEvent();
    public int presentFields;
    public long startMillis;
    public long endMillis;
    public int kind;
    public int state;
    public ConditionNode condition;
    public ProtoLongList ids = ProtoLongList.a;

    static {
        registerDefaultInstance(ServiceStateEvent.class, DEFAULT_INSTANCE);
    }

    private ServiceStateEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ServiceStateEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceStateEvent.class) {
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
