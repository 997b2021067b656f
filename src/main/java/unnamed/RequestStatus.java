/*
 * Four request outcomes with int values from -1 to 2; UNKNOWN takes -1, below STARTED's 0.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum RequestStatus {
    UNKNOWN(-1),
    STARTED(0),
    SUCCESSFUL(1),
    FAILED(2);

    public static final ImmutableMap BY_VALUE = (ImmutableMap) DesugarArrays.stream(values()).collect(ImmutableListCollector.toMap(new MappingFunction(6), new MappingFunction(7)));
    public final int value;

    RequestStatus(int value) {
        this.value = value;
    }
}
