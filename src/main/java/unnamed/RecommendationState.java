/*
 * Two recommendation states with fixed int values, 0 and 1. Class loading also streams every
 * constant into an ImmutableMap.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum RecommendationState {
    NOT_RECOMMENDED(0),
    RECOMMENDED_CELLULAR(1);

    public final int value;

    static {
        ImmutableMap byValue = (ImmutableMap) DesugarArrays.stream(values()).collect(ImmutableListCollector.toMap(new MappingFunction(4), new MappingFunction(5)));
    }

    RecommendationState(int value) {
        this.value = value;
    }
}
