package unnamed;

/**
 * The result of one mobile data recovery session that MobileDataRecoveryService sends to its
 * callback as bytes: the recovery result, the failure reason and the diagnostic result, each held
 * by its enum number.
 */
public final class MobileDataRecoveryResult extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final MobileDataRecoveryResult DEFAULT_INSTANCE = new MobileDataRecoveryResult();
    public int result;
    public int failureReason;
    public int diagnosticResult;

    static {
        lol.D(MobileDataRecoveryResult.class, DEFAULT_INSTANCE);
    }

    private MobileDataRecoveryResult() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final int getDiagnosticResultValue() {
        return diagnosticResult;
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MobileDataRecoveryResult();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MobileDataRecoveryResult.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new loh(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /** The constant with the number, or UNRECOGNIZED (the one without a number) for any other. */
    static <E extends Enum<E> & lop> E byNumber(E[] values, int number) {
        E unrecognized = null;
        for (E value : values) {
            if (value.name().equals("UNRECOGNIZED")) {
                unrecognized = value;
            } else if (value.a() == number) {
                return value;
            }
        }
        return unrecognized;
    }

    /** Sets each enum by its number, copying the shared instance before the first write. */
    public static final class Builder extends log {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        private MobileDataRecoveryResult mutable() {
            if (!b.G()) {
                m();
            }
            return (MobileDataRecoveryResult) b;
        }

        public RecoveryResult getResult() {
            return byNumber(RecoveryResult.values(), ((MobileDataRecoveryResult) b).result);
        }

        public void setResult(RecoveryResult value) {
            mutable().result = value.a();
        }

        public MobileDataFailureReason getFailureReason() {
            return byNumber(MobileDataFailureReason.values(), ((MobileDataRecoveryResult) b).failureReason);
        }

        public void setFailureReason(MobileDataFailureReason value) {
            mutable().failureReason = value.a();
        }

        public RecoverMobileDataResult getDiagnosticResult() {
            return byNumber(RecoverMobileDataResult.values(), ((MobileDataRecoveryResult) b).diagnosticResult);
        }

        public void setDiagnosticResult(RecoverMobileDataResult value) {
            mutable().diagnosticResult = value.a();
        }
    }
}
