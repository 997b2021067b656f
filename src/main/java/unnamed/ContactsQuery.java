/*
 * Defines a protobuf-lite style message with a single string field, answering the runtime's
 * numbered requests through dynamicMethod and registering its shared default instance when the
 * class loads.
 */
package unnamed;

public final class ContactsQuery extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ContactsQuery DEFAULT_INSTANCE = new ContactsQuery();
    public static final ContactsQuery defaultInstance = DEFAULT_INSTANCE;
    public String value;

    static {
        registerDefaultInstance(ContactsQuery.class, DEFAULT_INSTANCE);
    }

    /**
     * The field starts as the empty string, never null.
     */
    private ContactsQuery() {
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one, so request 1 reaches case 0; request 2
        // becomes 1, has no case and falls to default, which throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ContactsQuery();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once outside the lock and again inside it, so
                // concurrent first calls install only one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactsQuery.class) {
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
