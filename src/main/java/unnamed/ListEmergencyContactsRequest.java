/*
 * A message holding a ContactsQuery reference and an int, whose one default instance is reachable
 * under two static names. The class registers that instance at load, and dynamicMethod hands it
 * out along with new instances, builders and one lazily made parser.
 */
package unnamed;

public final class ListEmergencyContactsRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ListEmergencyContactsRequest DEFAULT_INSTANCE = new ListEmergencyContactsRequest();
    /**
     * The same object as DEFAULT_INSTANCE, not a copy. Because it is assigned after that field in
     * text order, it is never null once the class is initialized.
     */
    public static final ListEmergencyContactsRequest defaultInstance = DEFAULT_INSTANCE;
    public ContactsQuery query;
    public int fieldBits;

    static {
        registerDefaultInstance(ListEmergencyContactsRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so a new instance comes only from the initializer or request 4, with query null and
     * fieldBits 0.
     */
    private ListEmergencyContactsRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListEmergencyContactsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The parser is created only on first demand, under the class lock, after a second
                // null check.
                if (parser == null) {
                    synchronized (ListEmergencyContactsRequest.class) {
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
