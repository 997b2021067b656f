/*
 * A message type for one client event, holding thirteen object-typed fields, a long timestamp and
 * three int fields. Its builder is a ProtoBuilder, where the other message classes here use
 * MessageBuilder or DefaultMessageBuilder; the rest of dynamicMethod follows the same numbered
 * scheme.
 */
package unnamed;

public final class ClientEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();
    public DeviceInfo device;
    public int bitField2;
    public SessionDetails session;
    public TaskDetails action;
    public int bitField0;
    public DiskInfo diskInfo;
    public ResultInfo result;
    public StateInfo state;
    public CountInfo count;
    public int bitField1;
    public TransferInfo transfer;
    public OutcomeInfo outcome;
    public EnumStateInfo actionRecord;
    public long timestamp;
    public DiskStatus disk;
    public EventHeader clientInfo;
    public SamplingProto coded;

    static {
        registerDefaultInstance(ClientEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor sets nothing, so every object field of a new event is null, and the long and
     * int fields stay zero until the parser or a builder fills them.
     */
    private ClientEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientEvent.class) {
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
