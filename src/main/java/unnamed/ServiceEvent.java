/*
 * Message type holding numeric codes, times, flags, three strings and a nested RetryPolicy. Like
 * the other message classes, it dispatches runtime requests by number through dynamicMethod.
 */
package unnamed;

public final class ServiceEvent extends ProtoMessage implements ProtoMessageType {
    public int bitField0_;
    private static volatile ProtoParser PARSER;
    public static final ServiceEvent DEFAULT_INSTANCE;
    public int b;
    public int eventSource;
    public long startTime;
    public long endTime;
    public int errorCode;
    public int h;
    public boolean success;
    public boolean roaming;
    public boolean metered;
    public int priority;
    public int subId;
    public boolean emergency;
    public int reason;
    /**
     * Stays null until assigned, unlike the String fields below.
     */
    public RetryPolicy recoveryInfo;
    /**
     * The String fields start as empty strings rather than null, so a new or default instance can
     * be read without null checks.
     */
    public String carrierName = "";
    public String newError = "";
    public String buildId = "";

    static {
        ServiceEvent serviceEvent = new ServiceEvent();
        DEFAULT_INSTANCE = serviceEvent;
        ProtoMessage.registerDefaultInstance(ServiceEvent.class, serviceEvent);
    }

    private ServiceEvent() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                // Only one thread at a time can run this block, so the null check
                                // inside it keeps a second DefaultInstanceParser from replacing
                                // the first.
                                synchronized (ServiceEvent.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ServiceEvent();
            }
            // DATA_SOURCE_VERIFIER accepts 0 to 6 through DataSource.fromNumber, so 7 fails.
            // STATUS_VERIFIER and MODE_VERIFIER_2 defer to ProtoEnums.isKnownStatus and
            // isKnownMode, and FieldVerifiers.SERVICE_EVENT_VERIFIER is also included.
            Object[] objArr = {"", "", ValueChecker.DATA_SOURCE_VERIFIER, "", "", "", "", FieldVerifiers.SERVICE_EVENT_VERIFIER, "", ValueChecker.STATUS_VERIFIER, "", "", "", "", "", "", "",
                    "", "", ValueChecker.MODE_VERIFIER_2, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
