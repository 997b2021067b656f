/*
 * Message type with int, boolean and long fields, dispatching by number through dynamicMethod.
 * Unlike its siblings, its parser branch returns from a single point after the lock.
 */
package unnamed;

public final class SignalState extends ProtoMessage implements ProtoMessageType {
    public int presence;
    private static volatile ProtoParser PARSER;
    public static final SignalState DEFAULT_INSTANCE;
    public int latency;
    public boolean c;
    public int ratType;
    public int jitter;
    public int packetLoss;
    public boolean g;
    public long h;
    public int connectionSuccesses;
    public int technology;

    static {
        // Built and registered during class initialization, so every dynamicMethod call sees a
        // non-null default.
        SignalState signalState = new SignalState();
        DEFAULT_INSTANCE = signalState;
        ProtoMessage.registerDefaultInstance(SignalState.class, signalState);
    }

    private SignalState() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // For example, methodToInvoke 5 gives i 4 and returns a MessageBuilder on the default
        // instance, while methodToInvoke 6 gives i 5 and returns DEFAULT_INSTANCE itself, which
        // all callers share.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Whether PARSER was already set or was just created under the lock,
                            // control reaches the one return below with the same stored parser.
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (SignalState.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SignalState();
            }
            Object[] objArr = {"", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
