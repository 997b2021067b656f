/*
 * Continuation state for SpeedTestDiagnostics.prepareNetwork. Resuming stores the value in result,
 * sets the sign bit of label and calls prepareNetwork(null, this), so the owner continues with
 * this object. availability is a BooleanRef kept beside them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;

final class PrepareNetworkContinuation extends ContinuationBase {
    BooleanRef availability;
    final SpeedTestDiagnostics owner;
    Object result;
    int label;

    public PrepareNetworkContinuation(SpeedTestDiagnostics diagnosticSpeedTestServiceImpl, Continuation continuation) {
        super(continuation);
        this.owner = diagnosticSpeedTestServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareNetwork(null, this);
    }
}
