/*
 * Holds a message of four int fields plus bitField0_, with no extension binding. Its default
 * instance is registered at class load. dynamicMethod answers the runtime's codes with the default
 * instance, a fresh instance, a MessageBuilder, message info or a parser shared by all callers.
 */
package unnamed;

public final class WfcRecoveryStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WfcRecoveryStats DEFAULT_INSTANCE = new WfcRecoveryStats();
    public int currentIssueType_;
    public int bitField0_;
    public int issueSubtype_;
    public int failureCode_;
    public int recoveryScope_;

    static {
        registerDefaultInstance(WfcRecoveryStats.class, DEFAULT_INSTANCE);
    }

    private WfcRecoveryStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Worked codes: 1 gives the byte 1, 4 gives a new empty message, 6 gives DEFAULT_INSTANCE.
        // Code 2 and anything outside 1 to 7 end in a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WfcRecoveryStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local copy avoids a second volatile read on the fast path. The re-read under
                // the lock keeps two racing threads from each storing their own parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WfcRecoveryStats.class) {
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
