package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector at the end of a progress flow; kind selects where each value goes. Kind 3 hands
 * each speed test progress message to the speed test caller's callback (SconeCoroutine kind 5).
 */
public final class ProgressCollector implements FlowCollector {
    private final Object sink;
    private final int kind;

    public ProgressCollector(Object sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.kind != 3) {
            throw new IllegalArgumentException("Unknown progress collector kind " + this.kind);
        }
        SpeedTestDiagnostics.reportProgress((SpeedTestCallbackProxy) this.sink, (SpeedTestMetrics) value);
        return Unit.INSTANCE;
    }
}
