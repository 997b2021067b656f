package unnamed;

import j$.util.DesugarArrays;

public enum WfcRecoveryStatus {
    UNKNOWN(-1),
    STARTED(0),
    SUCCESSFUL(1),
    FAILED(2);

    public final int code;

    static {
        BY_CODE = (ActionMap) DesugarArrays.stream(values()).collect(ImmutableListCollector.toMap(new SwitchFunction(12), new SwitchFunction(13)));
    }

    public static final ActionMap BY_CODE;

    WfcRecoveryStatus(int code) {
        this.code = code;
    }
}
