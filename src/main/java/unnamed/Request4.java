/*
 * Describes one request: flags, time, state, verb id, two booleans, a path, a key list and a
 * nested config snapshot. A shared empty instance is registered at class load. dynamicMethod
 * serves generic message code by number. Unlike the types whose case 0 always returns 1, it keeps
 * a cached initialization flag that its default branch sets. RequestList uses this class as its
 * element type.
 */
package unnamed;

public final class Request4 extends ProtoMessage implements ProtoMessageType {
    public static final Request4 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int flags;
    public long requestTime;
    /**
     * A nested message, null until set.
     */
    public ConfigSnapshot snapshot;
    public int requestState;
    public boolean options;
    public boolean priority;
    public int verbId;
    /**
     * Holds 2 before the default branch runs; afterwards it is 0 if that branch got a null arg0
     * and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public ProtoList keys = EmptyProtoList.EMPTY;
    public String path = "";

    static {
        Request4 request4 = new Request4();
        DEFAULT_INSTANCE = request4;
        ProtoMessage.registerDefaultInstance(Request4.class, request4);
    }

    private Request4() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The kind and request-state enum verifiers are the only non-string entries.
                Object[] objects = {"", "", EnumVerifiers.KIND_VERIFIER, "", "", "", "", "", "", EnumVerifiers.REQUEST_STATE_VERIFIER, ""};
                return new RawMessageInfo(Request4.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Request4();
            case 4:
                return new MessageBuilder(Request4.DEFAULT_INSTANCE);
            case 5:
                return Request4.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = Request4.PARSER;
                if (parser == null) {
                    synchronized (Request4.class) {
                        parser = Request4.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Request4.DEFAULT_INSTANCE);
                            Request4.PARSER = parser;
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
