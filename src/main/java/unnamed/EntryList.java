/*
 * Wraps a repeated list of Entry messages, starting from the shared empty list, behind one shared
 * default instance made at class load. dynamicMethod answers generic message code by number. Its
 * field description names Entry as the element class, and its parser is built lazily once and then
 * shared.
 */
package unnamed;

public final class EntryList extends ProtoMessage implements ProtoMessageType {
    public static final EntryList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoList entries = EmptyProtoList.EMPTY;
    /**
     * Starts at 2. The default branch replaces it with 0 when arg0 is null and with 1 otherwise,
     * and case 0 hands back whatever is stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        ProtoMessage.registerDefaultInstance(EntryList.class, entryList);
    }

    private EntryList() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", Entry.class};
                return new RawMessageInfo(EntryList.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EntryList();
            case 4:
                return new MessageBuilder(EntryList.DEFAULT_INSTANCE);
            case 5:
                return EntryList.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = EntryList.PARSER;
                if (parser == null) {
                    // Locks on the class and rereads the volatile field, so concurrent first
                    // callers end up sharing one parser.
                    synchronized (EntryList.class) {
                        parser = EntryList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(EntryList.DEFAULT_INSTANCE);
                            EntryList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
