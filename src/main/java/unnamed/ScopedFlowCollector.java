/*
 * A Flow that wraps each collection of upstream. collect builds a ScopedCollector from the
 * downstream collector, the database and the transform, then collects upstream into it. It returns
 * the suspension marker when upstream suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlowCollector implements Flow {

    final Flow upstream;

    final AppDatabase2 database;

    final Function1 transform;

    public ScopedFlowCollector(Flow upstream, AppDatabase2 database, Function1 transform) {
        this.upstream = upstream;
        this.database = database;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        AppDatabase2 targetDatabase = database;
        Function1 block = transform;
        ScopedCollector scopedCollector = new ScopedCollector(collector, targetDatabase, block);
        Object result = upstream.collect(scopedCollector, continuation);
        // Any value other than the suspension marker is replaced with Unit, which is what a
        // completed collect reports.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
