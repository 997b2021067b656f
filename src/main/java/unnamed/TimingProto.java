/*
 * A small message of four public fields: a bit word, a long step, an int level and a long elapsed.
 * Its default instance is registered at class load, and dynamicMethod answers the message
 * machinery's requests by operation number.
 */
package unnamed;

public final class TimingProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimingProto DEFAULT_INSTANCE = new TimingProto();
    public int bitField0;
    public long step;
    public int level;
    public long elapsed;

    static {
        registerDefaultInstance(TimingProto.class, DEFAULT_INSTANCE);
    }

    private TimingProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Offset by one. For example, method 4 hits case 3 and returns a new empty instance, and
        // method 6 hits case 5 and returns the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimingProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingProto.class) {
                        parser = PARSER;
                        // Only the first thread through the lock builds the parser; later calls
                        // see the non-null volatile value and skip the lock.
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
