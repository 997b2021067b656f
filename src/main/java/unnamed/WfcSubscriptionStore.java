package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What the WFC assistance settings writer last wrote for each subscription: the prioritized
 * subscription id and, per subscription id, the recommended and recovery statuses. The writer
 * compares with these before writing a setting again, and the event handler drops a removed
 * subscription's entries.
 */
public final class WfcSubscriptionStore {
    /** The prioritized subscription id; -1 leaves no subscription prioritized. */
    public Object prioritizedSubscriptionId = -1;
    /** Subscription id to its WfcRecommendationType. */
    public final Object recommendedStatuses = new ConcurrentHashMap<Integer, WfcRecommendationType>();
    /** Subscription id to its WfcRecoveryStatus. */
    public final Object recoveryStatuses = new ConcurrentHashMap<Integer, WfcRecoveryStatus>();

    public WfcSubscriptionStore(byte[] unused) {
    }

    public final int getPrioritizedSubscription() {
        return (Integer) prioritizedSubscriptionId;
    }

    /** A subscription with no entry is not recommended. */
    public final WfcRecommendationType getRecommendedStatus(int subId) {
        return (WfcRecommendationType) ((ConcurrentHashMap) recommendedStatuses).getOrDefault(subId, WfcRecommendationType.NOT_RECOMMENDED);
    }

    /** A subscription with no entry has an unknown recovery status. */
    public final WfcRecoveryStatus getRecoveryStatus(int subId) {
        return (WfcRecoveryStatus) ((ConcurrentHashMap) recoveryStatuses).getOrDefault(subId, WfcRecoveryStatus.UNKNOWN);
    }
}
