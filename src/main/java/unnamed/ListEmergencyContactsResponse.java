package unnamed;

public final class ListEmergencyContactsResponse extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ListEmergencyContactsResponse DEFAULT_INSTANCE = new ListEmergencyContactsResponse();
    public static final ListEmergencyContactsResponse defaultInstance = DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(ListEmergencyContactsResponse.class, DEFAULT_INSTANCE);
    }

    private ListEmergencyContactsResponse() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListEmergencyContactsResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEmergencyContactsResponse.class) {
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
