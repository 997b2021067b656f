package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Sorts a finished call into its end result and its call categories, for the per-SIM call stats,
 * the personalised call stats and the IMS relay metrics.
 */
public final class CallEndClassifier {

    private CallEndClassifier() {
    }

    /**
     * The call's end result and reason, as PerSimCallStatsTracker.summarizeCall reads them from
     * the call's end status; the reason code is that status's reason code.
     */
    public static CallEndInfo classify(BandKey call) {
        CallEndResultInfo summary = PerSimCallStatsTracker.summarizeCall(call);
        CallEndStatus status = call.deviceStatus != null ? call.deviceStatus : CallEndStatus.DEFAULT_INSTANCE;
        return new CallEndInfo(summary.callEndResult, summary.reasonString, status.reasonCode);
    }

    /**
     * The categories the call counts in. Every call counts in CALL_CATEGORY_ALL_CALLS; no caller
     * shows the rules that pick a call's bearer category, so none is added.
     */
    public static List<CallCategory3> categoriesFor(BandKey call) {
        return ImmutableList.of(CallCategory3.CALL_CATEGORY_ALL_CALLS);
    }
}
