package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app traffic monitor's tracker of one app: its uid and, per detector category, the usage
 * state since the app entered it. The category map is read as categoryMap, usageStates and
 * countsByKey; its keys are the categories the app is in.
 */
public final class AnalyzeRequest {
    public final int uid;
    public final Map categoryMap = new HashMap();
    public final Map usageStates = categoryMap;
    public final Map countsByKey = categoryMap;

    public AnalyzeRequest(int uid, byte[] unused) {
        this.uid = uid;
    }

    /** The usage state of the category, or null when the app is not in it. */
    public final AppUsageState getUsageState(DetectorCategory category) {
        return (AppUsageState) this.categoryMap.get(category);
    }
}
