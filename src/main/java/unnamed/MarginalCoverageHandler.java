/*
 * Tracks marginal-coverage reports. It mirrors the latest in/out state in a field and, when the
 * caller's flag allows, counts the event on the call record and sets a bit for its trigger type.
 */
package unnamed;

import android.util.Log;

public final class MarginalCoverageHandler {
    public boolean inMarginalCoverage = false;

    public final void handleMarginalCoverage(MarginalCoverageInfo marginalCoverageInfo, CallDataRecord callData, boolean z) {
        int i = marginalCoverageInfo.marginalCoverageTriggerEvent;
        StringBuilder sb = new StringBuilder();
        sb.append("MarginalCoverageInfo =");
        sb.append("inMarginalCoverage: " + marginalCoverageInfo.inMarginalCoverage + ", Trigger Event: " + i);
        logInfo(sb.toString());
        if (!marginalCoverageInfo.inMarginalCoverage) {
            this.inMarginalCoverage = false;
            return;
        }
        this.inMarginalCoverage = true;
        // With z false, only the state field changes; the record's count and mask stay untouched.
        if (!z) {
            return;
        }
        callData.badMarginalEventsCount++;
        // Out-of-range triggers still add to the count but set no bit; trigger 2, for example, ORs
        // in 1 << 2 = 4.
        if (i < 0 || i > 3) {
            logInfo(StringConcat.prefixInt(i, "Unexpected Marginal event trigger event :"));
        } else {
            callData.badMarginalEventsMask = (1 << i) | callData.badMarginalEventsMask;
        }
    }

    private static final void logInfo(String str) {
        Log.i("MarginalCoverageInfoHandler", str);
    }
}
