/*
 * Lists recovery states with numeric codes from -1 (UNKNOWN) to 2 (FAILED); the static initializer
 * builds BY_CODE by streaming all the constants.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum WfcRecoveryStatus {
    UNKNOWN(-1),
    STARTED(0),
    SUCCESSFUL(1),
    FAILED(2);

    public final int code;

    static {
        BY_CODE = (ImmutableMap) DesugarArrays.stream(values()).collect(ImmutableListCollector.toMap(new SwitchFunction(12), new SwitchFunction(13)));
    }

    public static final ImmutableMap BY_CODE;

    WfcRecoveryStatus(int code) {
        this.code = code;
    }
}
