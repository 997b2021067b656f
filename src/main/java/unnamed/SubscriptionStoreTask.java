package unnamed;

/**
 * A store read for one subscription (WfcNotificationTask branch 3): reads the store, then applies
 * an ExtensionInfoFunction for the subscription. No caller builds one.
 */
public final class SubscriptionStoreTask {
    public final Object store;
    public final Object executor;

    public SubscriptionStoreTask(Object store, Object executor) {
        this.store = store;
        this.executor = executor;
    }
}
