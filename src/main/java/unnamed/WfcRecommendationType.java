/*
 * Lists the WFC recommendation outcomes with numeric codes: 0 for NOT_RECOMMENDED and 1 for
 * RECOMMENDED_CELLULAR.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum WfcRecommendationType {
    NOT_RECOMMENDED(0),
    RECOMMENDED_CELLULAR(1);
    public final int code;

    static {
        ImmutableMap byCode = (ImmutableMap) DesugarArrays.stream(values()).collect(ImmutableListCollector.toMap(new SwitchFunction(10), new SwitchFunction(11)));
    }

    WfcRecommendationType(int code) {
        this.code = code;
    }
}
