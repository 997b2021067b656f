/*
 * Defines a message type whose behaviour is chosen by the integer code passed to dynamicMethod: it
 * reports a status byte, builds message info, creates instances, wraps or returns the shared
 * default instance and hands out a lazily built parser. The static initializer creates and
 * registers DEFAULT_INSTANCE when the class loads, so every branch that returns or wraps it sees a
 * non-null value.
 */
package unnamed;

public final class PointingUiConfig extends ProtoMessage implements ProtoMessageType {

    private static volatile MessageParser PARSER;
    public static final PointingUiConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public int connectedStatusSignalSamplePeriodSeconds_;
    public int consideredSignalLostAfterConsecutiveHeartbeatResponsesCount_;
    public int keyframeUpdateDurationSeconds_;
    public int maxNetworkStatusPollingDurationSeconds_;
    /**
     * The datagram transfer state its users write and read: the channel code, the datagram type and
     * transfer state numbers, the send queue length and the error code.
     */
    public int channel_;
    public int datagramType_;
    public int transferState_;
    public int sendPendingCount_;
    public int errorCode_;

    static {
        PointingUiConfig defaultInstance = new PointingUiConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(PointingUiConfig.class, defaultInstance);
    }

    /**
     * Private, so new instances come only from the static initializer and from code 4 in
     * dynamicMethod.
     */
    private PointingUiConfig() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Subtracting one maps code 1 to 0; code 7, for example, gives i = 6 and reaches the
        // parser branch, while code 2 or any code outside 1 to 7 reaches throw null, which raises
        // NullPointerException.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) throw null;

                            // PARSER is volatile, and rereading it inside the lock stops two
                            // threads from each storing a separate parser.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (PointingUiConfig.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceGetter(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new jcr(DEFAULT_INSTANCE);
                }

                return new PointingUiConfig();
            }

            Object[] info = {
                    "",
                    "",
                    "",
                    "",
                    ""
            };
            String descriptor = "";
            // Code 3 combines the default instance, the descriptor string and the info array into
            // a RawMessageInfo.
            return new RawMessageInfo(DEFAULT_INSTANCE, descriptor, info);
        }

        // Code 1 returns the constant byte 1 whatever the field values are.
        return (byte) 1;
    }
}
