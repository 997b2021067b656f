/*
 * Reads and updates the stored WFC notification counters in a WfcStatsLog, one operation per kind.
 * The log keeps two per-sub maps of RecommendationRecord, stats for recommended notifications and
 * summary_ for recovery-failed ones; in each record startTimeMillis holds the subId and
 * endTimeMillis holds the number of notifications shown. Kinds 0 and 1 decide whether a
 * notification may be shown, and kind 3 reports whether a sub has no recommended count; these
 * return a Boolean. Kind 2 and the default case add one to a count and stamp times, and kind 4
 * drops a sub's records; these return a log built from the input with that change.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;
import j$.util.DesugarCollections;

import java.util.Map;

public final class WfcNotificationLimitFunction
implements hov {
    /**
     * 0 to 4 pick a case; any other value takes the default case, which counts a recovery-failed
     * notification.
     */
    private final int kind;
    public final int subId;

    /**
     * Arguments come as subId, kind.
     */
    public WfcNotificationLimitFunction(int i, int i2) {
        this.kind = i2;
        this.subId = i;
    }

    @Override
    public final Object a(Object object) {
        // In the check kinds i is the answer, 0 for false and 1 for true, so any return before it
        // is set yields false; in the counting kinds it holds the previous count.
        int i = 0;
        switch (this.kind) {
            case 0: {
                // Whether a WFC recommended notification may be shown for subId.
                WfcStatsLog log = (WfcStatsLog) object;
                // A blocked log answers false without looking at cooldown or limit.
                if (!WfcNotificationSettings.isNotificationBlocked(log)) {
                    WfcSignalStats stats = log.stats;
                    WfcSignalStats current = stats == null ? WfcSignalStats.DEFAULT_INSTANCE : stats;
                    int subId = this.subId;
                    Map map = DesugarCollections.unmodifiableMap(current.samples_);
                    Integer key = subId;
                    // A sub with no recommended record skips both the cooldown and the limit and
                    // is allowed.
                    if (map.containsKey(key)) {
                        // Cooldown grows with the sub's count: with a base of 3,600,000 ms, an
                        // increment of 1,800,000 ms and a count of 2, cooldown is 3,600,000 + 2 ×
                        // 1,800,000 = 7,200,000 ms; Math.max keeps a negative count from pulling
                        // it below the base.
                        long increment = WfcNotificationLimitFlags.INSTANCE.a().recommendedCooldownIncrementMillis()
                                * Math.max(((RecommendationRecord) map.get(key)).endTimeMillis, 0L);
                        long cooldown = WfcNotificationLimitFlags.recommendedBaseCooldownMillis() + increment;
                        WfcSignalStats lastStats = log.stats;
                        // startTime_, the last notification time, is one value for all subs. A
                        // recommended notification on one sub therefore restarts the cooldown for
                        // every sub that already has a record.
                        long last = (lastStats == null ? WfcSignalStats.DEFAULT_INSTANCE : lastStats).startTime_;
                        // While last + cooldown is still later than now the answer is false; at or
                        // past that instant the limit check below decides.
                        if (Instant.ofEpochMilli(last + cooldown).isAfter(Instant.now())) {
                            Log.d("WfcAssistanceNotificationLimiter",
                                    "WFC recommended notification on cooldown(" + cooldown + "). Last notification timestamp: " + last
                                    + ", subId: " + subId);
                            return i != 0;
                        }
                    }
                    WfcSignalStats limitStats = log.stats;
                    Map limitMap = DesugarCollections.unmodifiableMap((limitStats == null ? WfcSignalStats.DEFAULT_INSTANCE : limitStats).samples_);
                    if (limitMap.containsKey(key)) {
                        long limit = WfcNotificationLimitFlags.INSTANCE.a().recommendedNotificationLimit();
                        // The limit is inclusive: with a limit of 3, a count of 2 is allowed and a
                        // count of 3 is refused.
                        if (((RecommendationRecord) limitMap.get(key)).endTimeMillis >= limit) {
                            Log.d("WfcAssistanceNotificationLimiter",
                                    "Recommended notification limit(" + limit + ") reached for subId: " + subId);
                        } else {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                }
                return i != 0;
            }
            case 1: {
                // Whether a recovery failed notification may be shown for subId.
                WfcStatsLog log = (WfcStatsLog) object;
                if (!WfcNotificationSettings.isNotificationBlocked(log)) {
                    // Uses summary_ instead of stats and has no cooldown, only the recovery-failed
                    // limit, compared in the same inclusive way.
                    SignalStatsSummary summary = log.summary_;
                    SignalStatsSummary current = summary == null ? SignalStatsSummary.DEFAULT_INSTANCE : summary;
                    int subId = this.subId;
                    Map map = DesugarCollections.unmodifiableMap(current.samples_);
                    Integer key = subId;
                    if (map.containsKey(key)) {
                        long limit = WfcNotificationLimitFlags.INSTANCE.a().recoveryFailedNotificationLimit();
                        if (((RecommendationRecord) map.get(key)).endTimeMillis >= limit) {
                            Log.d("WfcAssistanceNotificationLimiter",
                                    "Recovery failed notification limit(" + limit + ") reached for subId: " + subId);
                        } else {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                }
                return i != 0;
            }
            case 2: {
                // Counts a shown recommended notification for subId.
                WfcStatsLog log = (WfcStatsLog) object;
                WfcSignalStats stats = log.stats;
                WfcSignalStats current = stats == null ? WfcSignalStats.DEFAULT_INSTANCE : stats;
                int subId = this.subId;
                Map map = DesugarCollections.unmodifiableMap(current.samples_);
                Integer key = subId;
                // A missing record counts as 0, so the first recommended notification stores a
                // count of 1; the long count is narrowed to int before one is added.
                RecommendationRecord record = (RecommendationRecord) map.get(key);
                if (record != null) {
                    i = (int) record.endTimeMillis;
                }
                // now is read once, so lastUpdateMillis and startTime_ end up equal after this
                // case.
                long now = Instant.now().toEpochMilli();
                // previous is the log's last update time, which either counting kind may have set;
                // it becomes stats' endTime_ below.
                long previous = log.lastUpdateMillis;
                jcr logBuilder = (jcr) log.a(5, null);
                logBuilder.o(log);
                if (!logBuilder.b.C()) {
                    logBuilder.m();
                }
                WfcStatsLog logMessage = (WfcStatsLog) logBuilder.b;
                logMessage.count |= 1;
                logMessage.lastUpdateMillis = now;
                jcw statsSource = log.stats;
                if (statsSource == null) {
                    statsSource = WfcSignalStats.DEFAULT_INSTANCE;
                }
                jcr statsBuilder = (jcr) statsSource.a(5, null);
                statsBuilder.o(statsSource);
                if (!statsBuilder.b.C()) {
                    statsBuilder.m();
                }
                lol statsInstance = statsBuilder.b;
                WfcSignalStats statsMessage = (WfcSignalStats) statsInstance;
                statsMessage.bitField0_ |= 1;
                statsMessage.startTime_ = now;
                if (!statsInstance.C()) {
                    statsBuilder.m();
                }
                WfcSignalStats statsMessage2 = (WfcSignalStats) statsBuilder.b;
                statsMessage2.bitField0_ |= 2;
                statsMessage2.endTime_ = previous;
                // A fresh record replaces any old one for the sub, carrying only the subId and the
                // new count, for example 2 becomes 3.
                jcr recordBuilder = RecommendationRecord.DEFAULT_INSTANCE.p();
                long subIdValue = subId;
                if (!recordBuilder.b.C()) {
                    recordBuilder.m();
                }
                lol recordInstance = recordBuilder.b;
                RecommendationRecord recordMessage = (RecommendationRecord) recordInstance;
                recordMessage.count |= 1;
                recordMessage.startTimeMillis = subIdValue;
                int newCount = i + 1;
                if (!recordInstance.C()) {
                    recordBuilder.m();
                }
                long countValue = newCount;
                RecommendationRecord recordMessage2 = (RecommendationRecord) recordBuilder.b;
                recordMessage2.count |= 2;
                recordMessage2.endTimeMillis = countValue;
                RecommendationRecord updatedRecord = (RecommendationRecord) recordBuilder.j();
                updatedRecord.getClass();
                if (!statsBuilder.b.C()) {
                    statsBuilder.m();
                }
                ((WfcSignalStats) statsBuilder.b).getSamples().put(key, updatedRecord);
                if (!logBuilder.b.C()) {
                    logBuilder.m();
                }
                WfcStatsLog logMessage2 = (WfcStatsLog) logBuilder.b;
                WfcSignalStats updatedStats = (WfcSignalStats) statsBuilder.j();
                updatedStats.getClass();
                // The rebuilt stats replace the log's stats; summary_ is left as it came in.
                logMessage2.stats = updatedStats;
                logMessage2.count |= 4;
                return (WfcStatsLog) logBuilder.j();
            }
            case 3: {
                // Whether no recommended notification has been counted for subId.
                WfcSignalStats stats = ((WfcStatsLog) object).stats;
                WfcSignalStats current = stats == null ? WfcSignalStats.DEFAULT_INSTANCE : stats;
                int subId = this.subId;
                Map map = DesugarCollections.unmodifiableMap(current.samples_);
                Integer key = subId;
                // True with no record or a count of 0 or below; false once any recommended
                // notification has been counted, since i is still 0.
                return !map.containsKey(key) || ((RecommendationRecord) map.get(key)).endTimeMillis <= 0L ? true : i != 0;
            }
            case 4: {
                // Drops the counters kept for subId.
                WfcStatsLog log = (WfcStatsLog) object;
                jcr logBuilder = (jcr) log.a(5, null);
                logBuilder.o(log);
                jcw summarySource = log.summary_;
                if (summarySource == null) {
                    summarySource = SignalStatsSummary.DEFAULT_INSTANCE;
                }
                jcr summaryBuilder = (jcr) summarySource.a(5, null);
                summaryBuilder.o(summarySource);
                if (!summaryBuilder.b.C()) {
                    summaryBuilder.m();
                }
                int subId = this.subId;
                Map map = ((SignalStatsSummary) summaryBuilder.b).getSamples();
                Integer key = subId;
                // Removing an absent key changes nothing. The sub loses its records in both maps,
                // so its cooldown and both limits start over, while the shared
                // startTime_ (the last notification time) is kept.
                map.remove(key);
                // summary_ loses the sub first, then stats, each rebuilt from the input log's
                // value or from the default instance when absent.
                SignalStatsSummary updatedSummary = (SignalStatsSummary) summaryBuilder.j();
                if (!logBuilder.b.C()) {
                    logBuilder.m();
                }
                WfcStatsLog logMessage = (WfcStatsLog) logBuilder.b;
                updatedSummary.getClass();
                logMessage.summary_ = updatedSummary;
                logMessage.count |= 2;
                jcw statsSource = log.stats;
                if (statsSource == null) {
                    statsSource = WfcSignalStats.DEFAULT_INSTANCE;
                }
                jcr statsBuilder = (jcr) statsSource.a(5, null);
                statsBuilder.o(statsSource);
                if (!statsBuilder.b.C()) {
                    statsBuilder.m();
                }
                ((WfcSignalStats) statsBuilder.b).getSamples().remove(key);
                WfcSignalStats updatedStats = (WfcSignalStats) statsBuilder.j();
                if (!logBuilder.b.C()) {
                    logBuilder.m();
                }
                WfcStatsLog logMessage2 = (WfcStatsLog) logBuilder.b;
                updatedStats.getClass();
                logMessage2.stats = updatedStats;
                logMessage2.count |= 4;
                // Both summary_ and stats are set on the result, even when the sub had no entry in
                // either.
                return (WfcStatsLog) logBuilder.j();
            }
            default: {
                // Counts a shown recovery failed notification for subId.
                WfcStatsLog log = (WfcStatsLog) object;
                // Mirrors the recommended counting case on summary_: the old count, 0 if absent,
                // goes up by one, summary_'s startTime_ takes now and its endTime_ the log's
                // previous lastUpdateMillis.
                SignalStatsSummary summary = log.summary_;
                SignalStatsSummary current = summary == null ? SignalStatsSummary.DEFAULT_INSTANCE : summary;
                int subId = this.subId;
                Map map = DesugarCollections.unmodifiableMap(current.samples_);
                Integer key = subId;
                RecommendationRecord record = (RecommendationRecord) map.get(key);
                if (record != null) {
                    i = (int) record.endTimeMillis;
                }
                long now = Instant.now().toEpochMilli();
                // Both counting kinds write lastUpdateMillis, so this can be the time of a
                // recommended count rather than of the last recovery count.
                long previous = log.lastUpdateMillis;
                jcr logBuilder = (jcr) log.a(5, null);
                logBuilder.o(log);
                if (!logBuilder.b.C()) {
                    logBuilder.m();
                }
                WfcStatsLog logMessage = (WfcStatsLog) logBuilder.b;
                logMessage.count |= 1;
                logMessage.lastUpdateMillis = now;
                jcw summarySource = log.summary_;
                if (summarySource == null) {
                    summarySource = SignalStatsSummary.DEFAULT_INSTANCE;
                }
                jcr summaryBuilder = (jcr) summarySource.a(5, null);
                summaryBuilder.o(summarySource);
                if (!summaryBuilder.b.C()) {
                    summaryBuilder.m();
                }
                lol summaryInstance = summaryBuilder.b;
                SignalStatsSummary summaryMessage = (SignalStatsSummary) summaryInstance;
                summaryMessage.bitField0_ |= 1;
                summaryMessage.startTime_ = now;
                if (!summaryInstance.C()) {
                    summaryBuilder.m();
                }
                SignalStatsSummary summaryMessage2 = (SignalStatsSummary) summaryBuilder.b;
                summaryMessage2.bitField0_ |= 2;
                summaryMessage2.endTime_ = previous;
                jcr recordBuilder = RecommendationRecord.DEFAULT_INSTANCE.p();
                long subIdValue = subId;
                if (!recordBuilder.b.C()) {
                    recordBuilder.m();
                }
                lol recordInstance = recordBuilder.b;
                RecommendationRecord recordMessage = (RecommendationRecord) recordInstance;
                recordMessage.count |= 1;
                recordMessage.startTimeMillis = subIdValue;
                int newCount = i + 1;
                if (!recordInstance.C()) {
                    recordBuilder.m();
                }
                long countValue = newCount;
                RecommendationRecord recordMessage2 = (RecommendationRecord) recordBuilder.b;
                recordMessage2.count |= 2;
                recordMessage2.endTimeMillis = countValue;
                RecommendationRecord updatedRecord = (RecommendationRecord) recordBuilder.j();
                updatedRecord.getClass();
                if (!summaryBuilder.b.C()) {
                    summaryBuilder.m();
                }
                ((SignalStatsSummary) summaryBuilder.b).getSamples().put(key, updatedRecord);
                if (!logBuilder.b.C()) {
                    logBuilder.m();
                }
                WfcStatsLog logMessage2 = (WfcStatsLog) logBuilder.b;
                SignalStatsSummary updatedSummary = (SignalStatsSummary) summaryBuilder.j();
                updatedSummary.getClass();
                // Only summary_ is replaced; stats, with its startTime_, is untouched, so a
                // recovery-failed notification does not restart the recommended cooldown.
                logMessage2.summary_ = updatedSummary;
                logMessage2.count |= 2;
                return (WfcStatsLog) logBuilder.j();
            }
        }
    }
}
