/*
 * Stand-in for a bundled library copy (names no registry serves) whose suspending process step
 * WorkerContinuation runs; what it does is not shown, so it throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class Processor {
    public Object process(Continuation continuation) {
        throw new UnsupportedOperationException("process step: not shown");
    }
}
