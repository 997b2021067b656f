/*
 * WFC issue types with integer codes 0 to 2; byValue is an ImmutableMap built once at class
 * initialization by collecting all constants through MappingFunction(0).
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum WfcIssueType {
    WFC_FAILURE_UNKNOWN(0),
    WFC_FAILURE_NOTIFICATION(1),
    WFC_FAILURE_PERMANENT_FAILURE(2);
    
    public static final ImmutableMap byValue = (ImmutableMap) DesugarArrays.stream(values()).collect(UniqueIndexCollector.g(new MappingFunction(0)));
    public final int value;

    private WfcIssueType(int value) {
        this.value = value;
    }
}
