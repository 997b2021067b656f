package unnamed;

/**
 * Atomic operations on {@link Waiter} and {@link Listener} fields, with one implementation based on
 * field updaters and one based on synchronization.
 */

abstract class AtomicHelper {
    /**
     * Does the same as the int constructor.
     */
    public AtomicHelper() {
    }

    /**
     * Non volatile write of the thread to the {@link Waiter#thread} field.
     */
    public abstract void setThread(Waiter waiter, Thread newValue);

    /**
     * Non volatile write of the waiter to the {@link Waiter#next} field.
     */
    public abstract void setNext(Waiter waiter, Waiter newValue);

    /**
     * Performs a CAS operation on the {@link AbstractFuture#waiters} field.
     */
    public abstract boolean casWaiters(
            AbstractFuture future, Waiter expect, Waiter update);

    /**
     * Performs a CAS operation on the {@link AbstractFuture#listeners} field.
     */
    public abstract boolean casListeners(
            AbstractFuture future, Listener expect, Listener update);

    /**
     * Performs a CAS operation on the {@link AbstractFuture#value} field.
     */
    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    /**
     * Used by SynchronizedAtomicHelper; the int is ignored.
     */
    public AtomicHelper(int unused) {
    }
}
