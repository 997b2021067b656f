/*
 * Stand-in for the call test service's monitor blocks of another version than the
 * DiagnosticCallTestServiceImpl built here: kind 15, which CallLifecycleScope stage 0 launches when
 * that version's service starts (nothing here builds that stage: the built service monitors calls in
 * monitorCall/monitorCallDuration), and kind 14, the job CallTestRunner launches beside its
 * duration monitoring. Their bodies are not in the tree: running one throws, so CallTestRunner
 * needs kind 14 written before it can run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CallTestMonitorBlock implements Function2<Object, Object, Object> {
    private final int kind;

    public CallTestMonitorBlock(Object service, Continuation continuation, int kind) {
        this.kind = kind;
    }

    public CallTestMonitorBlock(Object service, Continuation continuation, int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("call test monitor block " + kind + " of another service version");
    }
}
