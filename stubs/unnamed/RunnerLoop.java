/*
 * Stand-in for a piece of a UI toolkit's coroutine runner (its runner loop) that the shrinker merged
 * into CallTestSessionContinuation body 1; no registry serves it under this name and nothing in
 * the app builds that body. Called members only.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RunnerLoop implements Function2<Object, Object, Object> {
    public RunnerLoop(LoopRunner runner, RunnerStep step, Object clock, Continuation continuation) {
    }

    /** The runner loop itself; nothing shows its body, so this throws. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("runner loop not shown");
    }
}
