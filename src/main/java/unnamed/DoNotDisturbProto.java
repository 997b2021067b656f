/*
 * A message holding a bits int and two flags, one for being suppressed by Do Not Disturb and one
 * for silent ringing. Loading the class registers its default instance. dynamicMethod serves a
 * flag byte, message info, new instances, a ProtoBuilder, the default, and one lazily created
 * parser.
 */
package unnamed;

public final class DoNotDisturbProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DoNotDisturbProto DEFAULT_INSTANCE = new DoNotDisturbProto();
    /**
     * This is the same object as DEFAULT_INSTANCE, so code may hold either name.
     */
    public static final DoNotDisturbProto defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    /**
     * Both flags start false and bits starts 0, because the constructor assigns nothing.
     */
    public boolean isSuppressedByDnd;
    public boolean isSilentRinging;

    static {
        registerDefaultInstance(DoNotDisturbProto.class, DEFAULT_INSTANCE);
    }

    private DoNotDisturbProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DoNotDisturbProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DoNotDisturbProto.class) {
                        // Re-reading PARSER inside the lock keeps two threads from each storing a
                        // parser of their own.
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
