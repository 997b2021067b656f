/*
 * Carries frame counts for a time span plus nested details and a list of windows, with a shared
 * default instance registered at class load. dynamicMethod serves generic message code by number.
 * Case 0 always reports 1 because no cached flag is kept, and the parser is created on first use
 * and shared.
 */
package unnamed;

public final class FrameStats extends ProtoMessage implements ProtoMessageType {
    public static final FrameStats DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int delayedFrames;
    public int droppedFrames;
    public long startMs;
    public long endMs;
    public int totalFrames;
    /**
     * A nested message; like any object field the constructor leaves unset, it starts null.
     */
    public StatsDetails details;
    public SyntaxType windows = SyntaxValue.EMPTY;

    static {
        FrameStats frameStats = new FrameStats();
        DEFAULT_INSTANCE = frameStats;
        ProtoMessage.registerDefaultInstance(FrameStats.class, frameStats);
    }

    private FrameStats() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The only non-string entries are the two enum verifiers, which are handed to
                // RawMessageInfo with the default instance.
                Object[] objects = {"", "", "", "", EnumVerifiers.PRIMARY_STATE_VERIFIER, "", EnumVerifiers.SECONDARY_STATE_VERIFIER, "", ""};
                return new RawMessageInfo(FrameStats.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FrameStats();
            case 4:
                return new MessageBuilder(FrameStats.DEFAULT_INSTANCE);
            case 5:
                return FrameStats.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = FrameStats.PARSER;
                if (parser == null) {
                    synchronized (FrameStats.class) {
                        parser = FrameStats.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(FrameStats.DEFAULT_INSTANCE);
                            FrameStats.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes without a case, including 2, end here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
