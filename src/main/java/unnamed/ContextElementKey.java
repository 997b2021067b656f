package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key that every ContextElement reports, so a coroutine context holds at most one of them. */
public final class ContextElementKey implements CoroutineContext.Key<ContextElement> {}
