/*
 * Stand-in for a coroutine-context element type of a bundled coroutine library (an internal type
 * no registry serves under this name): DispatchingFunction 18 picks the elements of this type out
 * of a context, as 19 does for Job. Nothing in the first commit makes or reads one beyond that
 * test, so it has no members.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface UnaryNode extends CoroutineContext.Element {
}
