/*
 * Logs each marginal coverage report and tracks whether coverage is currently marginal. When
 * asked, it also counts the event on the call record and marks the event's trigger in a per-call
 * bit mask.
 */
package unnamed;

import android.util.Log;

public final class MarginalCoverageInfoHandler {
    public boolean inMarginalCoverage = false;

    private static final void logInfo(String str) {
        Log.i("MarginalCoverageInfoHandler", str);
    }

    public final void handleMarginalCoverage(MarginalCoverageInfo marginalCoverageInfo, CallDataRecord callDataRecord, boolean recordEvent) {
        String valueOf = String.valueOf(marginalCoverageInfo.marginalCoverageTriggerEvent);
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 74);
        sb.append("MarginalCoverageInfo =inMarginalCoverage: ");
        sb.append(marginalCoverageInfo.inMarginalCoverage);
        sb.append(", Trigger Event: ");
        sb.append(valueOf);
        logInfo(sb.toString());
        // A report outside marginal coverage only clears the flag; the record is not touched even
        // when recordEvent is true.
        if (!marginalCoverageInfo.inMarginalCoverage) {
            this.inMarginalCoverage = false;
            return;
        }
        this.inMarginalCoverage = true;
        if (recordEvent) {
            // The count rises before the trigger is checked, so an out-of-range trigger is still
            // counted but leaves the mask unchanged.
            callDataRecord.badMarginalEventsCount++;
            int triggerEvent = marginalCoverageInfo.marginalCoverageTriggerEvent;
            int maxTriggerEvent = 3;
            // Valid triggers are 0 to 3. For example, trigger 2 ORs in 1 << 2 = 4, and a repeat of
            // the same trigger leaves the mask as it was.
            if (triggerEvent < 0 || triggerEvent > maxTriggerEvent) {
                logInfo(ErrorLogger.concat(triggerEvent, "Unexpected Marginal event trigger event :"));
            } else {
                // Each trigger event owns one bit of the mask.
                callDataRecord.badMarginalEventsMask = (1 << triggerEvent) | callDataRecord.badMarginalEventsMask;
            }
        }
    }
}
