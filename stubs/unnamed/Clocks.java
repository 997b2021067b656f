/*
 * Stand-in for a piece of a UI toolkit's coroutine runner (its runner loop) that the shrinker merged
 * into CallTestSessionContinuation body 1; no registry serves it under this name and nothing in
 * the app builds that body. Called members only.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Clocks {
    private Clocks() {
    }

    /** The frame clock a context carries; nothing shows how it is found, so this throws. */
    public static Object clockFor(CoroutineContext context) {
        throw new UnsupportedOperationException("frame clock lookup not shown");
    }
}
