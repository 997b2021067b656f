/*
 * Message type with a bit field and several int and boolean fields, exposed through the numbered
 * dynamicMethod dispatch. Its message info carries four ValueChecker validators.
 */
package unnamed;

public final class RetryPolicy extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RetryPolicy DEFAULT_INSTANCE;
    public int bitField0_;
    public int c;
    public int d;
    public int e;
    public int f;
    public int attempt;
    public boolean exponential;
    public int windowStart;
    public int windowEnd;
    public int hits;
    public int misses;

    static {
        RetryPolicy retryPolicy = new RetryPolicy();
        DEFAULT_INSTANCE = retryPolicy;
        ProtoMessage.registerDefaultInstance(RetryPolicy.class, retryPolicy);
    }

    /**
     * The constructor is private, so outside code gets instances from the default instance or from
     * dynamicMethod number 4.
     */
    private RetryPolicy() {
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
                            // Reading the volatile field into a local first means the common path
                            // costs one volatile read and takes no lock.
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (RetryPolicy.class) {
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
                return new RetryPolicy();
            }
            // Among the entries, RECOVERY_LEVEL_VERIFIER (code 3) accepts only 0, 1 and 2, so a
            // value of 3 fails. TYPE_VERIFIER_5 and TYPE_VERIFIER_4 call ProtoEnums.isKnownType,
            // and MODE_VERIFIER_6 calls ProtoEnums.isKnownMode.
            Object[] objArr = {"", "", ValueChecker.TYPE_VERIFIER_5, "", ValueChecker.TYPE_VERIFIER_4, "", ValueChecker.RECOVERY_LEVEL_VERIFIER, "", "", "", "", ValueChecker.MODE_VERIFIER_6, "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
