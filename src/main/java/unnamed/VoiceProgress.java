/*
 * Holds a state and a percentage, and its dynamicMethod serves numbered requests with the default
 * instance, a new empty instance, a builder over the default, message info, or a parser created
 * once.
 */
package unnamed;

public final class VoiceProgress extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final VoiceProgress DEFAULT_INSTANCE = new VoiceProgress();
    public int state;
    public int bitField;
    public int percentage;

    static {
        registerDefaultInstance(VoiceProgress.class, DEFAULT_INSTANCE);
    }

    private VoiceProgress() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case k answers request k+1: dynamicMethod(7, null) returns the parser, and
        // dynamicMethod(1, null) returns the byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VoiceProgress();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and checked again under the class lock, so concurrent
                    // first calls all get the same parser.
                    synchronized (VoiceProgress.class) {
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
