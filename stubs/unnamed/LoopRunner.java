/*
 * Stand-in for a piece of a UI toolkit's coroutine runner (its runner loop) that the shrinker merged
 * into CallTestSessionContinuation body 1; no registry serves it under this name and nothing in
 * the app builds that body. Called members only.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LoopRunner {
    /** The context whose job the runner's job is made a child of. */
    public CoroutineContext parentContext;
    /** The context the runner loop runs in. */
    public CoroutineContext runContext;
}
