package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The call data of each subscription, shared across threads. {@link #instance} is the tracker in
 * use, or null while none runs; the call metric task then persists a call without its audio
 * quality details.
 */
public final class SynchronizedCallDataTracker {
    public static volatile SynchronizedCallDataTracker instance;

    private final Map<Integer, CallDataRecord> perSubscriptionData = new HashMap<>();

    /** The call data of the subscription, or null when none is tracked for it. */
    public synchronized CallDataRecord getPerSubscriptionData(int subscriptionId) {
        return perSubscriptionData.get(subscriptionId);
    }
}
