/*
 * Records one call examiner finding as a message with codes, rates, strings and the Wi-Fi calling
 * settings; dynamicMethod maps the runtime's operation codes to its instances, builder and parser.
 */
package unnamed;

public final class CallExaminerEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallExaminerEvent DEFAULT_INSTANCE = new CallExaminerEvent();
    public int resultPathType;
    public int trouble;
    public String networkId;
    public String confidence;
    public int action;
    public int callTypeForMostFailures;
    public int callFailureRate;
    public int bitField0;
    /**
     * A nested message left null until set, unlike the string fields, which the constructor fills
     * with empty strings.
     */
    public WifiCallingSettingsEvent wfcSettings;
    public int bitField;
    public String eventName;
    public String diagnosis;
    public String actions;
    public String callType;

    static {
        // Runs after DEFAULT_INSTANCE's initializer because static initializers run in text order,
        // so the registered instance is never null.
        registerDefaultInstance(CallExaminerEvent.class, DEFAULT_INSTANCE);
    }

    private CallExaminerEvent() {
        this.networkId = "";
        this.confidence = "";
        this.eventName = "";
        this.diagnosis = "";
        this.actions = "";
        this.callType = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one, so code 1 returns 1 for the initialized check; code 2
        // or any unlisted code falls to the default case and throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallExaminerEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallExaminerEvent.class) {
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
