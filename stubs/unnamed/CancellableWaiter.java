/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry serves under these classes), as DispatchLambda (kind 4) resumes it: the recomposer's waiting work continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CancellableWaiter extends Continuation {
}
