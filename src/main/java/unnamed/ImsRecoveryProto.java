/*
 * Declares a message with three boolean fields, a long and two ints, registering its default
 * instance at class load without attaching an extension. dynamicMethod returns the piece each
 * integer code selects, with a MessageBuilder for code 5.
 */
package unnamed;

public final class ImsRecoveryProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ImsRecoveryProto DEFAULT_INSTANCE = new ImsRecoveryProto();
    public int bitField0;
    public boolean bugreportGenerated;
    public boolean recovered;
    public long elapsedMillis;
    public boolean failureDetected;
    public int checkState;

    static {
        registerDefaultInstance(ImsRecoveryProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so the booleans start false and the numeric fields start at 0.
     */
    private ImsRecoveryProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ImsRecoveryProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // PARSER is volatile, so a thread that sees it non-null here also sees a fully
                // built parser and can skip the lock.
                if (parser == null) {
                    synchronized (ImsRecoveryProto.class) {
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
