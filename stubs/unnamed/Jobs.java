/*
 * Stand-in for a piece of a UI toolkit's coroutine runner (its runner loop) that the shrinker merged
 * into CallTestSessionContinuation body 1; no registry serves it under this name and nothing in
 * the app builds that body. Called members only.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Jobs {
    private Jobs() {
    }

    /** A new job that is a child of the job in context (a root job when context has none). */
    public static Job childOf(CoroutineContext context) {
        return JobKt.Job((Job) context.get(Job.Key));
    }
}
