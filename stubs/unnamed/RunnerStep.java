/*
 * Stand-in for a piece of a UI toolkit's coroutine runner (its runner loop) that the shrinker merged
 * into CallTestSessionContinuation body 1; no registry serves it under this name and nothing in
 * the app builds that body. Called members only.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RunnerStep {
    public RunnerStep(LoopRunner runner, Continuation continuation) {
    }
}
