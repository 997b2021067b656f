/*
 * Stand-in for a bundled library copy (names no registry serves) whose suspending load step
 * WorkerContinuation runs; what it does is not shown, so it throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class Loader {
    public Object load(Continuation continuation) {
        throw new UnsupportedOperationException("load step: not shown");
    }
}
