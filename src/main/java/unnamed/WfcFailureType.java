/*
 * WFC failure types with integer codes 0 to 2; byValue is an ImmutableMap built once at class
 * initialization from all constants through MappingFunction(1).
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum WfcFailureType {
    WFC_FAILURE_UNKNOWN(0),
    WFC_FAILURE_CALL(1),
    WFC_FAILURE_REGISTRATION(2);
    
    public static final ImmutableMap byValue = (ImmutableMap) DesugarArrays.stream(values()).collect(UniqueIndexCollector.g(new MappingFunction(1)));
    public final int value;

    private WfcFailureType(int value) {
        this.value = value;
    }
}
