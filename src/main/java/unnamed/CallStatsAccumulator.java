/*
 * Accumulates per-subscription call statistics. recordCallDelta maps a call category's ordinal to
 * a CallTypeKey, and accumulateDelta adds the duration, count and energy differences between two
 * snapshots into three EnumMaps keyed by that type. reset clears those maps along with the running
 * totals and status fields. clearPending zeroes only the pending count and duration and raises
 * pendingUpdate; neither of these two calls the other. currentState and previousState both start
 * as CallStats.EMPTY.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CallStatsAccumulator {
    public static final Double POWER_RATE_HIGH = Double.valueOf(4.34d);
    public static final Double POWER_RATE_LOW = Double.valueOf(3.1d);
    public static final Double POWER_RATE_MID = Double.valueOf(3.6d);
    public static final Double POWER_RATE_MID_HIGH = Double.valueOf(4.03d);
    int activeLevel = 0;
    public int bytesA = 0;
    public int bytesB = 0;
    boolean enabled = false;
    public final Map energyByType = new EnumMap(CallTypeKey.class);
    int failureCount = 0;
    public long startTimeMs = 0;
    public final Map countByType = new EnumMap(CallTypeKey.class);
    boolean firstFlag = true;
    public long totalEnergy = 0;
    public long totalCount = 0;
    public int peakLevel = 0;
    public int maxLevel = 0;
    String lastTag = "";
    public final Set seenIds = new HashSet();
    boolean validFlag = true;
    public int pendingEnergy = 0;
    int lastState = 0;
    public long totalActive = 0;
    public long totalIdle = 0;
    public int pendingIdle = 0;
    public final Map durationByType = new EnumMap(CallTypeKey.class);
    public int callCount = 0;
    public long totalDuration = 0;
    int lastStatus = 0;
    int lastCode = 0;
    String lastLabel = "";
    int retryCount = 0;
    public int pendingCount = 0;
    public int pendingDuration = 0;
    public boolean pendingUpdate;
    CallStats currentState;
    CallStats previousState = currentState = CallStats.EMPTY;

    /**
     * Streams the normal calls of the given stats and keeps those passing SwitchPredicate(1). It
     * maps them to an int through ToIntDispatcher(15) and returns the first such value, or 0 when
     * none pass, which includes an empty list.
     */
    public static final int firstMatchingValue(CallStats callStats) {
        return Collection$_EL.stream(callStats.normalCalls).filter(new SwitchPredicate(1)).mapToInt(new ToIntDispatcher(15)).findFirst().orElse(0);
    }

    /**
     * Duration is added unconditionally, so a negative difference lowers the stored total, and a
     * type not yet seen counts as 0. Example: a stored count of 3 with after.count 5 and
     * before.count 2 gives 6, which is stored. With after 1 and before 6 the sum would be -2, so
     * the entry stays at 3 rather than being removed.
     */
    private final void accumulateDelta(CallTypeKey type, CallSnapshot after, CallSnapshot before) {
        Integer zero = 0;
        Map durationMap = this.durationByType;
        durationMap.put(type, ((Integer) Map$_EL.getOrDefault(durationMap, type, zero)).intValue() + (after.duration - before.duration));
        // Counts and energy are only stored while they stay positive
        Map map = this.countByType;
        int count = ((Integer) Map$_EL.getOrDefault(map, type, zero)).intValue() + (after.count - before.count);
        if (count > 0) {
            map.put(type, count);
        }
        Map map3 = this.energyByType;
        int energy = ((Integer) Map$_EL.getOrDefault(map3, type, zero)).intValue() + (after.energy - before.energy);
        if (energy > 0) {
            map3.put(type, energy);
        }
    }

    /**
     * Leaves pendingCount, pendingDuration, pendingEnergy, pendingIdle, pendingUpdate, callCount,
     * seenIds, enabled and both CallStats fields untouched. Of these, only the first two pending
     * values are reset anywhere in this class, by clearPending.
     */
    public final void reset() {
        this.durationByType.clear();
        this.countByType.clear();
        this.energyByType.clear();
        this.startTimeMs = 0;
        this.lastState = 0;
        this.totalDuration = 0;
        this.totalCount = 0;
        this.totalEnergy = 0;
        this.totalIdle = 0;
        this.totalActive = 0;
        this.maxLevel = 0;
        this.peakLevel = 0;
        this.activeLevel = 0;
        this.lastCode = 0;
        this.lastStatus = 0;
        this.lastLabel = "";
        this.retryCount = 0;
        this.failureCount = 0;
        this.lastTag = "";
        this.firstFlag = true;
        this.validFlag = true;
        this.bytesA = 0;
        this.bytesB = 0;
    }

    public final void clearPending() {
        this.pendingCount = 0;
        this.pendingDuration = 0;
        this.pendingUpdate = true;
    }

    /**
     * Returns without touching any map when the duration is unchanged, even if count or energy
     * differ. Ordinals 2 through 7 each select one CallTypeKey, and any other ordinal is ignored.
     * Example: ordinal 3 with durations of 40 after and 10 before adds 30 to the CALL_TYPE_VOLTE
     * duration.
     */
    public final void recordCallDelta(CallCategory3 type, CallSnapshot after, CallSnapshot before) {
        int diff = after.duration - before.duration;
        if (diff == 0) {
            return;
        }
        switch (type.ordinal()) {
            case 2:
                accumulateDelta(CallTypeKey.CALL_TYPE_CS, after, before);
                break;
            case 3:
                accumulateDelta(CallTypeKey.CALL_TYPE_VOLTE, after, before);
                break;
            case 4:
                accumulateDelta(CallTypeKey.CALL_TYPE_VOWIFI, after, before);
                break;
            case 5:
                accumulateDelta(CallTypeKey.CALL_TYPE_VONR, after, before);
                break;
            case 6:
                accumulateDelta(CallTypeKey.CALL_TYPE_EPSFB, after, before);
                break;
            case 7:
                accumulateDelta(CallTypeKey.CALL_TYPE_CSFB, after, before);
                break;
        }
    }
}
