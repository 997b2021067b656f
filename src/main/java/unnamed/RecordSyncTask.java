package unnamed;

/**
 * A per-subscription record sync (WfcNotificationTask branch 4, WfcNotificationCallback kind 2):
 * reads its record store, then loads the records of its source and merges the two lists for one
 * subscription. No caller builds one; only the fields the two steps read are known.
 */
public final class RecordSyncTask {
    public final Object store;
    public final Object source;
    public final Object executor;

    public RecordSyncTask(Object store, Object source, Object executor) {
        this.store = store;
        this.source = source;
        this.executor = executor;
    }
}
