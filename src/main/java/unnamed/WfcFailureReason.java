/*
 * WFC failure reasons with fixed integer codes 0 to 2; byValue, built once at class
 * initialization, indexes every constant by its value field for lookup from an int.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum WfcFailureReason {
    UNKNOWN(0),
    DPD_FAILURE(1),
    PCSCF_FAILURE(2);
    
    public static final ImmutableMap byValue = (ImmutableMap) DesugarArrays.stream(values()).collect(UniqueIndexCollector.g(reason -> reason.value));
    public final int value;

    private WfcFailureReason(int value) {
        this.value = value;
    }
}
