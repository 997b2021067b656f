/*
 * Carries call quality feedback as a message: a rating, an issue and a codec code, a feedback time
 * held as a long, and free text; dynamicMethod serves instances, a builder, the default instance
 * and the parser.
 */
package unnamed;

public final class CallQualityProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallQualityProto DEFAULT_INSTANCE = new CallQualityProto();
    public int bitField0;
    public int feedbackRating;
    public int feedbackIssue;
    public int codecType;
    public long feedbackTimeMs;
    public String feedbackText;

    static {
        registerDefaultInstance(CallQualityProto.class, DEFAULT_INSTANCE);
    }

    private CallQualityProto() {
        // feedbackText starts as an empty string rather than null, so a new message never yields a
        // null text.
        this.feedbackText = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Returns a fresh instance each time, leaving DEFAULT_INSTANCE untouched.
                return new CallQualityProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallQualityProto.class) {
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
                // Code 2 and every code outside 1 and 3 to 7 throw a NullPointerException.
                throw null;
        }
    }
}
