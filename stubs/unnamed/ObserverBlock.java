/*
 * Stand-in for the collector that SuspendBlock variant 1 hands the flow of its owner (zh) to,
 * with the owner and the coroutine scope it runs in. The first commit does not show what it does
 * with a value (nothing builds that variant), so emit throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObserverBlock implements FlowCollector {
    public ObserverBlock(Object owner, CoroutineScope scope, int kind) {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("collector of SuspendBlock variant 1 not known");
    }
}
