package unnamed;

import java.time.Instant;
import java.util.function.Function;

/**
 * One update of the call diagnostic notification limit state (a SubscriptionConfig whose config
 * map holds a NotificationLimitEntry per subscription id), for one subscription. Kind 0 records a
 * sent notification (one more, sent now), kind 3 records that its action was taken now, and kind 2
 * clears the subscription's limits. The state passed in is left as it is; a new one is returned.
 */
public final class SubscriptionDatabaseOperation implements Function<Object, Object> {
    private final int subId;
    private final int kind;

    public SubscriptionDatabaseOperation(int subId, int kind) {
        this.subId = subId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SubscriptionConfig state = (SubscriptionConfig) input;
        ConfigMap oldMap = state.configMap != null ? state.configMap : ConfigMap.DEFAULT_INSTANCE;
        ConfigMap newMap = (ConfigMap) ConfigMap.DEFAULT_INSTANCE.a(4, null);
        lpi entries = oldMap.entries.a();
        NotificationLimitEntry entry = (NotificationLimitEntry) entries.get(subId);
        long now = Instant.now().toEpochMilli();
        switch (kind) {
            case 0:
                entries.put(subId, entry == null
                        ? NotificationLimitEntry.of(1, now, 0)
                        : NotificationLimitEntry.of(entry.count + 1, now, entry.cooldownMs));
                break;
            case 2:
                entries.remove(subId);
                break;
            case 3:
                entries.put(subId, entry == null
                        ? NotificationLimitEntry.of(0, 0, now)
                        : NotificationLimitEntry.of(entry.count, entry.lastSentAt, now));
                break;
            default:
                throw new IllegalArgumentException("No limit update of kind " + kind);
        }
        entries.c();
        newMap.entries = entries;
        SubscriptionConfig updated = (SubscriptionConfig) SubscriptionConfig.DEFAULT_INSTANCE.dynamicMethod(4, null);
        updated.configMap = newMap;
        return updated;
    }
}
