/*
 * A message with one list field. Its class registers a shared default instance, and dynamicMethod
 * answers the runtime's numbered requests with new instances, builders, that instance and a single
 * lazily made parser.
 */
package unnamed;

public final class ListSource extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ListSource DEFAULT_INSTANCE = new ListSource();
    /** SignalState entries. */
    public ProtoList items;

    static {
        // This runs after the DEFAULT_INSTANCE initializer above it, so the registered instance is
        // never null.
        registerDefaultInstance(ListSource.class, DEFAULT_INSTANCE);
    }

    private ListSource() {
        // Each new instance, the default one included, starts on the shared empty list, so reading
        // items from a fresh message needs no null check.
        this.items = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListSource();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The lock is taken only while no parser exists yet; the repeated read inside
                    // it keeps a second racing thread from making its own parser.
                    synchronized (ListSource.class) {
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
