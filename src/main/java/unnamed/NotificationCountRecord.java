/*
 * Protobuf-style message that pairs one subscription id with a notification count.
 * WfcNotificationLimiter builds these through newBuilder and stores them in the per-subscription
 * count maps, and dynamicMethod answers the message runtime's requests by numeric code.
 */
package unnamed;

// Number of notifications sent for one subscription
public final class NotificationCountRecord extends ProtoMessage implements ProtoMessageView {

    /**
     * Created once on first request, using double-checked locking on the class; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile MessageParser PARSER;
    public static final NotificationCountRecord DEFAULT_INSTANCE = new NotificationCountRecord(0);

    public long count;

    /**
     * Presence bits as WfcNotificationLimiter writes them: 1 is set together with subId and 2
     * together with count.
     */
    public int bitField;

    public long subId;

    static {
        ProtoMessage.registerDefaultInstance(NotificationCountRecord.class, DEFAULT_INSTANCE);
    }

    private NotificationCountRecord() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Code 5 yields a new builder and code 6 the shared default instance; a code with no case,
        // such as 2, reaches throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationCountRecord(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NotificationCountRecord.class) {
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

    public NotificationCountRecord(int ignored) {
    }
}
