/*
 * Defines a protocol message that holds a name, label, token, start and end times in milliseconds,
 * an enabled flag and an ElementData detail, with bitField tracking which fields are set. The
 * static block registers the single default instance. dispatchMessage answers the runtime's
 * requests by number: init state, schema info, new instances, builders, the default instance and a
 * shared parser.
 */
package unnamed;

public final class CacheStatusProto extends GeneratedMessageBase implements ProtoMessageType {
    /**
     * Created lazily by method 7 and then shared; volatile so the double-checked creation
     * publishes a fully built parser to other threads.
     */
    private static volatile ProtoParser parser;
    public static final CacheStatusProto defaultInstance = new CacheStatusProto();
    public int bitField;
    public long startTimeMillis;
    public long endTimeMillis;
    public ElementData details;
    public boolean enabled;
    /**
     * Starts at 2, is set to 0 or 1 by any method number not listed, and is what method 1 returns.
     */
    private byte memoizedInitState = 2;
    public String name = "";
    public String label = "";
    public String token = "";

    static {
        ProtoMessage.registerDefaultInstance(CacheStatusProto.class, defaultInstance);
    }

    private CacheStatusProto() {}

    // Message-level operations selected by the method number.
    @Override
    public final Object dispatchMessage(int method, Object arg) {
        // Shifting by one maps method 1 to 0. For example, method 7 becomes 6 and returns the
        // parser, while method 2 becomes 1 and falls through to the init-state setter.
        int selector = method - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 6) {
                                // A null argument records 0; anything else records 1.
                                memoizedInitState = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            ProtoParser parser = CacheStatusProto.parser;
                            if (parser == null) {
                                ProtoParser created;
                                synchronized (CacheStatusProto.class) {
                                    // Read again inside the lock so that two threads racing past
                                    // the first check create only one parser.
                                    created = CacheStatusProto.parser;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(CacheStatusProto.defaultInstance);
                                        CacheStatusProto.parser = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return CacheStatusProto.defaultInstance;
                    }
                    return new MessageBuilder2(CacheStatusProto.defaultInstance);
                }
                return new CacheStatusProto();
            }
            Object[] defaults = {"", "", "", "", "", "", "", ""};
            CacheStatusProto instance = CacheStatusProto.defaultInstance;
            return new RawMessageInfo(instance,
                    "",
                    defaults);
        }
        return memoizedInitState;
    }
}
