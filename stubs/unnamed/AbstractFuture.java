/*
 * Stand-in for the state of Guava's AbstractFuture (com.google.common.util.concurrent) as the
 * bundled copy of its helpers reaches it: the value, listener and waiter fields that the atomic
 * helpers update, the helper Waiter writes through, and the cancellation-cause switch that
 * Cancellation reads. The served class keeps all of these private, so the copies reach them here.
 * It holds no future logic: the app's futures extend the served class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractFuture {
    /** Guava's system property: cancellations record where they came from. */
    static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    /**
     * Field updaters where the runtime allows them, else the helper that locks the future, as
     * Guava picks them.
     */
    static final AtomicHelper ATOMIC_HELPER;

    volatile Object value;
    volatile Listener listeners;
    volatile Waiter waiters;

    static {
        AtomicHelper helper;
        try {
            helper = new ReflectionAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
        } catch (RuntimeException | Error e) {
            helper = new SynchronizedAtomicHelper();
        }
        ATOMIC_HELPER = helper;
    }
}
