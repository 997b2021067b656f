package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a coroutine suspended on a worker's future is cancelled: it cancels the future, which
 * stops the work it stands for. The work start-up body of SconeCoroutine passes the worker, its
 * future and kind 1. CancellationHandler kind 1 (waiting) is the same step with the worker: a
 * cancellation that carries a stop code (its RequestException) first hands the code to the worker;
 * that exception type is not here, so only the future is cancelled.
 */
public final class CancellationHook implements Function1<Throwable, Unit> {
    private final Future future;

    public CancellationHook(Object worker, Future future, int kind) {
        this.future = future;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
