/*
 * Two untyped fields are filled differently by four constructors. The pairs are a database with a
 * cross-ref insert adapter, a ConnectivityManager with an EventSource, two ContextSupplier2
 * values, or two CoroutineScopes. Each method casts the fields to the types it needs, so
 * insertCrossRef works only on an instance built from a bpb.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.net.ConnectivityManager;

import java.util.function.Consumer;

public final class NetworkEventHelper {
    public final Object primary;
    public final Object secondary;

    public NetworkEventHelper(ConnectivityManager connectivityManager, EventSource eventSource) {
        this.primary = connectivityManager;
        this.secondary = eventSource;
    }

    /**
     * Hands this helper and the IndexedTime to a mode 13 DaoActionFunction, then passes it to
     * ayd.o with primary cast to bpb.
     */
    public final void insertCrossRef(final IndexedTime indexedTime) {
        DaoActionFunction daoActionFunction = new DaoActionFunction(this, indexedTime, 13);
        ayd.o((bpb) this.primary, false, true, daoActionFunction);
    }

    /**
     * secondary holds a SubscriptionExperimentCrossRefInsertAdapter alongside the database.
     */
    public NetworkEventHelper(bpb database) {
        this.primary = database;
        this.secondary = new SubscriptionExperimentCrossRefInsertAdapter();
    }

    /**
     * The first argument goes to secondary and the second to primary.
     */
    public NetworkEventHelper(ContextSupplier2 contextSupplier2, ContextSupplier2 contextSupplier22) {
        this.secondary = contextSupplier2;
        this.primary = contextSupplier22;
    }

    public NetworkEventHelper(CoroutineScope first, CoroutineScope second, DownloadHelpers downloadHelpers) {
        // getClass() on each argument throws NullPointerException for a null one. downloadHelpers
        // is checked but not kept.
        first.getClass();
        second.getClass();
        downloadHelpers.getClass();
        this.primary = first;
        this.secondary = second;
    }

    public final Consumer createTimedConsumer(Consumer consumer, long j) {
        // Values are ordered by their natural order: a higher value is delivered at once.
        kotlin.jvm.functions.Function2 counter = (a, b) -> ((Comparable) a).compareTo(b);
        // Mutex(false) starts unlocked. It goes to ThrottledStateConsumer together with j, the
        // comparator and the wrapped consumer.
        kotlinx.coroutines.sync.Mutex futureMap = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        return new ThrottledStateConsumer(this, futureMap, j, counter, consumer);
    }

    public final void registerCallback(kotlinx.coroutines.Job task) {
        // invokeOnCompletion runs the TaskDispatcher once the job finishes, whether it completes
        // normally, fails or is cancelled.
        task.invokeOnCompletion(new TaskDispatcher(this, 13));
    }
}
