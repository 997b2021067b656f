package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector ScopedFlowCollector hands upstream: it holds the downstream collector, the
 * database and the transform block. Nothing in the tree shows how a value passes through the
 * database and the block, so emit throws.
 */
final class ScopedCollector implements FlowCollector {
    final FlowCollector downstream;
    final AppDatabase2 database;
    final Function1 block;

    ScopedCollector(FlowCollector downstream, AppDatabase2 database, Function1 block) {
        this.downstream = downstream;
        this.database = database;
        this.block = block;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("emitting through the database scope is not shown");
    }
}
