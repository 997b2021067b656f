/*
 * Protobuf-style message that WfcNotificationLimiter reads and rewrites through the store. Its
 * dynamicMethod follows the same numeric protocol as NotificationCountRecord: code 5 gives a
 * builder and code 6 the default instance.
 */
package unnamed;

// Stored notification state: last update time and per-subscription counters for both notification kinds
public final class WfcNotificationState extends ProtoMessage implements ProtoMessageView {

    private static volatile MessageParser PARSER;
    public static final WfcNotificationState DEFAULT_INSTANCE = new WfcNotificationState(0);

    /**
     * Null until set; readers substitute RecoveryLimitState.DEFAULT_INSTANCE. Presence bit 2.
     */
    public RecoveryLimitState recoveryLimits;

    /**
     * Bits as WfcNotificationLimiter writes them: 1 for timestamp, 2 for recoveryLimits, 4 for
     * recommendedLimits.
     */
    public int bitField;
    /**
     * Epoch milliseconds of the last counted notification of either kind.
     */
    public long timestamp;

    /**
     * Null until set; readers substitute RecommendationLimitState.DEFAULT_INSTANCE. Presence bit
     * 4.
     */
    public RecommendationLimitState recommendedLimits;

    static {
        ProtoMessage.registerDefaultInstance(WfcNotificationState.class, DEFAULT_INSTANCE);
    }

    private WfcNotificationState() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};

                WfcNotificationState defaultInstance = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new WfcNotificationState(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created lazily, once, under the class lock; the volatile field publishes it to
                // other threads.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (WfcNotificationState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            LazyParser parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            messageParser = parser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public WfcNotificationState(int ignored) {
    }
}
