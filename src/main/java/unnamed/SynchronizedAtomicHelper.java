/*
 * Emulates compare-and-set by locking on the future and comparing references with ==, so equal but
 * distinct objects never match. The thread and next writes are plain assignments to Waiter's
 * volatile fields.
 */
package unnamed;

final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void setThread(Waiter waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter newValue) {
        waiter.next = newValue;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        // The lock is the future's own monitor, so all three compare-and-set methods on one future
        // exclude each other and any other code that synchronizes on it.
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }

    public SynchronizedAtomicHelper() {
        super(0);
    }
}
