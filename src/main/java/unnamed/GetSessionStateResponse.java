package unnamed;

/**
 * The diagnostic server's answer to GetSessionState: the session's status (one of the initiate,
 * prepare and call stages, each an enum number), its result once there is one (completed,
 * cancelled or aborted, each an enum number) and the call's score. statusKind and resultKind name
 * the alternative that status and result hold; 0 when none is set.
 */
public final class GetSessionStateResponse extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final GetSessionStateResponse DEFAULT_INSTANCE = new GetSessionStateResponse();
    public int bitField;
    public int statusKind;
    public int status;
    public int resultKind;
    public int result;
    public WeightMessage score;

    static {
        registerDefaultInstance(GetSessionStateResponse.class, DEFAULT_INSTANCE);
    }

    private GetSessionStateResponse() {
    }

    /** Which stage the status holds. */
    public enum StatusCase {
        INITIATE(1),
        PREPARE(2),
        CALL(3),
        STATUS_NOT_SET(0);

        private final int value;

        StatusCase(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /** STATUS_NOT_SET for 0; null for a number no case has. */
        public static StatusCase forNumber(int value) {
            for (StatusCase statusCase : values()) {
                if (statusCase.value == value) {
                    return statusCase;
                }
            }
            return null;
        }
    }

    /** Which ending the result holds. */
    public enum ResultCase {
        COMPLETED(4),
        CANCELLED(5),
        ABORTED(6),
        RESULT_NOT_SET(0);

        private final int value;

        ResultCase(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /** RESULT_NOT_SET for 0; null for a number no case has. */
        public static ResultCase forNumber(int value) {
            for (ResultCase resultCase : values()) {
                if (resultCase.value == value) {
                    return resultCase;
                }
            }
            return null;
        }
    }

    public StatusCase getStatusCase() {
        return StatusCase.forNumber(statusKind);
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(resultKind);
    }

    /** The initiate state while the status holds it, else INITIATE_STATE_UNSPECIFIED. */
    public InitiateState getInitiate() {
        return statusKind == 1 ? orUnrecognized(InitiateState.forNumber(status), InitiateState.UNRECOGNIZED) : InitiateState.INITIATE_STATE_UNSPECIFIED;
    }

    public StageState getPrepare() {
        return statusKind == 2 ? orUnrecognized(StageState.forNumber(status), StageState.UNRECOGNIZED) : StageState.STAGE_STATE_UNSPECIFIED;
    }

    public StageState getCall() {
        return statusKind == 3 ? orUnrecognized(StageState.forNumber(status), StageState.UNRECOGNIZED) : StageState.STAGE_STATE_UNSPECIFIED;
    }

    public CompletionState getCompleted() {
        return resultKind == 4 ? orUnrecognized(CompletionState.forNumber(result), CompletionState.UNRECOGNIZED) : CompletionState.COMPLETION_STATE_UNSPECIFIED;
    }

    public CancellationState getCancelled() {
        return resultKind == 5 ? orUnrecognized(CancellationState.forNumber(result), CancellationState.UNRECOGNIZED) : CancellationState.CANCELLATION_STATE_UNSPECIFIED;
    }

    public AbortReason getAborted() {
        return resultKind == 6 ? orUnrecognized(AbortReason.forNumber(result), AbortReason.UNRECOGNIZED) : AbortReason.ABORT_REASON_UNSPECIFIED;
    }

    public boolean hasIsWeightInternet() {
        return (bitField & 1) != 0;
    }

    /** The call's score; the default instance when the server sent none. */
    public WeightMessage getIsWeightInternet() {
        return score == null ? WeightMessage.DEFAULT_INSTANCE : score;
    }

    private static <E> E orUnrecognized(E value, E unrecognized) {
        return value == null ? unrecognized : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetSessionStateResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GetSessionStateResponse.class) {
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
