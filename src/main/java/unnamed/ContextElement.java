/*
 * Carries a SessionDelegate as a Kotlin coroutine context element whose key is the single static
 * KEY. The context operations fold, get, minusKey and plus are each passed to nhh together with
 * this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {

    /**
     * One shared instance, so every ContextElement reports the same key.
     */
    public static final ContextElementKey KEY = new ContextElementKey();

    public final SessionDelegate delegate;

    public ContextElement(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return nhh.i(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return nhh.j(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return nhh.k(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return nhh.l(this, context);
    }
}
