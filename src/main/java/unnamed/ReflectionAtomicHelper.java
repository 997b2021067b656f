/*
 * Implements the atomic helper with one field updater per field, passed in by the caller. Thread
 * and next writes use lazySet, an ordered write without a full volatile fence. Such a write
 * becomes visible to other threads once a later compare-and-set publishes the waiter. Each of the
 * three compare-and-set methods hands its updater to ErrorLogger.compareAndSet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * {@link AtomicHelper} based on {@link AtomicReferenceFieldUpdater}.
 *
 */

final class ReflectionAtomicHelper extends AtomicHelper {
    final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    final AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater;
    final AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater;
    final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

    /**
     * Each updater must target the field its type parameters name; the constructor does not check
     * this.
     */
    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
                           AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
                           AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater,
                           AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater,
                           AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setThread(Waiter waiter, Thread newValue) {
        // The Waiter constructor calls this before the waiter is pushed with casWaiters, so this
        // write is ordered ahead of that publishing compare-and-set.
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter newValue) {
        nextUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        return ErrorLogger.compareAndSet(waitersUpdater, future, expect, update);
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        return ErrorLogger.compareAndSet(listenersUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        return ErrorLogger.compareAndSet(valueUpdater, future, expect, update);
    }
}
