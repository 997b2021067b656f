package unnamed;

public final class CallEndpoint2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallEndpoint2 DEFAULT_INSTANCE = new CallEndpoint2();
    /** The subscription id the call test places its call on. */
    public int d;
    /** The call direction's number (CallDirection.forNumber). */
    public int e;
    /** The account the diagnostic server session is created for. */
    public String f = "";
    /** The request context passed back with every result. */
    public LabeledMessage g;
    /** Whether the in-call screen is brought to the foreground. */
    public boolean h;
    /** The UI to launch during the call; null when the request names none. */
    public LaunchIntent i;


    static {
        registerDefaultInstance(CallEndpoint2.class, DEFAULT_INSTANCE);
    }

    private CallEndpoint2() {
    }

    /** The subscription id (d) under the name the Kotlin call-test service reads it by. */
    public int getSubId() {
        return d;
    }

    public int getDirectionValue() {
        return e;
    }

    public String getAccountName() {
        return f;
    }

    /** Null when the request has no context; callers fall back to the default instance. */
    public LabeledMessage getRequestContext() {
        return g;
    }

    public boolean getShowInCallScreen() {
        return h;
    }

    public boolean hasIntent() {
        return i != null;
    }

    public LaunchIntent getIntent() {
        return i == null ? LaunchIntent.DEFAULT_INSTANCE : i;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallEndpoint2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallEndpoint2.class) {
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
