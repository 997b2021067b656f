/*
 * Holds one subscription's follow-up checks. They test whether a timestamp lies in a recent
 * window, whether a signal level is below GOOD, and whether an IMS failure reason is on a fixed
 * ignore list of extra codes and messages. Summaries are logged through a debug logger tagged with
 * the subscription id.
 */
package unnamed;

import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import j$.util.Collection$_EL;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

final class PostconditionCheck implements DetectionCallback {
    private static final ImmutableSet ignoredMessages = ImmutableSet.of("Forbidden");

    /**
     * These extra codes are consulted only when the reason code is 1000.
     */
    private static final ImmutableSet ignoredCodes = ImmutableSet.of(5, 403, 480, 500, 503, 600);

    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS");

    public static final ZoneId systemZone = ZoneId.systemDefault();
    public final TaggedLogger logger;
    public final int subId;
    public final TelephonyManager telephonyManager;
    public final ConnectivityMonitorEventDispatcher signalInfo;

    public PostconditionCheck(int subId, TelephonyManager telephonyManager, ConnectivityMonitorEventDispatcher wifiSignalInfo) {
        this.subId = subId;
        this.telephonyManager = telephonyManager;
        this.signalInfo = wifiSignalInfo;
        this.logger = new DebugLogger("ImsPostconditionCheck", ImmutableMap.of("subId",
                Integer.toString(subId)));
    }

    public final void logSummary(String summary) {
        logger.debugWithDetail("ImsIssueSummary", summary);
    }

    /**
     * A timestamp of -1 means unset and is never recent. Otherwise the result is true when now
     * minus timestamp milliseconds lies before the instant CallStatsFacade.getCallDurationF()
     * milliseconds after the epoch.
     */
    public final boolean isRecent(long timestamp) {
        if (timestamp == -1) return false;
        Instant now = Instant.now();
        Instant timestampInstant = Instant.ofEpochMilli(CallStatsFacade.getCallDurationF());
        return now.minusMillis(timestamp).isBefore(timestampInstant);
    }

    public final boolean isWorseThanGood(SignalLevel2 signalLevel) {
        int signalLevelInt = SignalLevel2.GOOD.value;
        // The comparison is strict, so GOOD itself returns false.
        return signalLevel.value < signalLevelInt;
    }
    public final boolean isIgnorableError(ImsReasonInfo lastImsReasonInfo) {
        if (lastImsReasonInfo == null) {
            return false;
        }
        if (lastImsReasonInfo.getCode() != 1000) {
            return false;
        }
        // A listed extra code is enough on its own; the message is checked only otherwise, and a
        // null message means not ignorable.
        if (ignoredCodes.contains(lastImsReasonInfo.getExtraCode())) {
            return true;
        }
        if (lastImsReasonInfo.getExtraMessage() != null) {
            return Collection$_EL.stream(ignoredMessages).anyMatch(new ReasonMessageMatcher(lastImsReasonInfo));
        } else {
            return false;
        }
    }
}
