package unnamed;

/**
 * A subscription state that MetricsMapper kinds 16 and 17 keep when it differs from the last one:
 * by equals, or by its subscription id. Nothing in the first commit builds one.
 */
public interface SubscriptionState {
    int subscriptionId();
}
