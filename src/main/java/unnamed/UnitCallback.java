/*
 * Flow collector that discards each emitted value and returns Unit at once without suspending; one
 * shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitCallback implements FlowCollector {
    public static final UnitCallback INSTANCE;

    static {
        INSTANCE = new UnitCallback();
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        return Unit.INSTANCE;
    }
}
