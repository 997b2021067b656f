/*
 * Throttles values by a comparator: accept wraps each value in a StateUpdateJob and submits it
 * with ObjectsUtil.runSerially on scope.primary under the shared mutex. It registers the returned
 * handle with the scope. entries and lastValue are kept here, while StateUpdateJob runs for this
 * queue read and change them.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThrottledStateConsumer implements Consumer{

    /**
     * Meta records for pending or recent values, in arrival order, in an ArrayList that has no
     * locking of its own.
     */
    public final List entries;
    public Comparable lastValue;
    final NetworkEventHelper scope;
    final kotlinx.coroutines.sync.Mutex flow;
    final long windowMillis;
    final Function2 comparator;
    final Consumer onUpdate;

    public ThrottledStateConsumer(
            NetworkEventHelper scope, kotlinx.coroutines.sync.Mutex flow,
            long windowMillis, Function2 comparator, Consumer onUpdate) {
        this.scope = scope;
        this.flow = flow;
        this.windowMillis = windowMillis;
        this.comparator = comparator;
        this.onUpdate = onUpdate;
        this.entries = new ArrayList();
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Comparable comparable = (Comparable) obj;
        // getClass() throws NullPointerException for a null value before anything is scheduled.
        comparable.getClass();
        Consumer onUpdate2 = this.onUpdate;
        kotlinx.coroutines.sync.Mutex flowCollector = this.flow;
        long j = this.windowMillis;
        NetworkEventHelper coroutineScope = this.scope;

        StateUpdateJob suspendLambda = new StateUpdateJob(coroutineScope, this, j, comparator, comparable, onUpdate2, flowCollector, null);

        coroutineScope.registerCallback(ObjectsUtil.runSerially((CoroutineScope) coroutineScope.primary, flowCollector, suspendLambda));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
