/*
 * Carries one subscription's context (subscription id, TelephonyManager, event dispatcher and a
 * logger tagged with the subscription id) along with small predicates used when judging IMS
 * problems. The predicates check whether a timestamp falls inside the recent-issue window, how a
 * signal level ranks against GOOD, and whether an IMS failure reason is a code-1000 failure with a
 * listed extra code or message. They read no instance state, only their arguments and static data.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import j$.util.Collection$_EL;
import com.google.common.collect.ImmutableSet;

public final class ImsPostconditionCheck implements DetectionCallback {
    public final TaggedLogger logger;
    public final int subId;
    public final TelephonyManager telephonyManager;
    public final ConnectivityMonitorEventDispatcher log;
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS");
    public static final ZoneId defaultZone = ZoneId.systemDefault();
    private static final ImmutableSet forbiddenCodes = ImmutableSet.of(403, 480, 500, 503, 600);
    private static final ImmutableSet forbiddenMessages = ImmutableSet.of("Forbidden");

    public final void logIssueSummary(String summary) {
        logger.log("ImsIssueSummary", summary);
    }

    /**
     * -1 marks a missing timestamp. Otherwise toCheck is treated as epoch milliseconds, and the
     * result is true when now minus toCheck is under the window; e.g. now 1,000,000, toCheck
     * 990,000 and window 30,000 give 10,000 < 30,000, so true.
     */
    public final boolean isRecent(long toCheck) {
        if (toCheck == -1) {
            return false;
        }
        return Instant.now().minusMillis(toCheck).isBefore(Instant.ofEpochMilli(CallConfigAccessor.getRecentIssueWindowMillis()));
    }

    public final boolean isBetterThanGood(SignalLevel2 signalLevel) {
        // True only when the level's numeric value is strictly below GOOD's, so GOOD itself gives
        // false.
        return signalLevel.value < SignalLevel2.GOOD.value;
    }

    public final boolean isForbiddenError(ImsReasonInfo reasonInfo) {
        if (reasonInfo == null) {
            return false;
        }
        if (reasonInfo.getCode() != 1000) {
            return false;
        }
        if (forbiddenCodes.contains(reasonInfo.getExtraCode())) {
            return true;
        }
        // Extra codes are tested first; a non-null extra message is then tested against each entry
        // of forbiddenMessages by the predicate built from reasonInfo.
        return reasonInfo.getExtraMessage() != null && Collection$_EL.stream(forbiddenMessages).anyMatch(new DelegatingPredicate(reasonInfo, 4));
    }

    public ImsPostconditionCheck(int subId, TelephonyManager telephonyManager, ConnectivityMonitorEventDispatcher log) {
        this.subId = subId;
        this.telephonyManager = telephonyManager;
        this.log = log;
        this.logger = new DebugLogger("ImsPostconditionCheck", ImmutableMap.of("subId", Integer.toString(subId)));
    }
}
