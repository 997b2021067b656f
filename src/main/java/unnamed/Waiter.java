package unnamed;

/**
 * A node in the stack of threads waiting on a future.
 *
 */

final class Waiter {
    /**
     * Built through the byte[] constructor, so no thread is recorded and ATOMIC_HELPER is not
     * needed here.
     */
    static final Waiter NO_WAITER = new Waiter(null);

    // The waiting thread.
    volatile Thread thread;
    // The next waiter in the queue.
    volatile Waiter next;

    /**
     * Records the creating thread and requires AbstractFuture.ATOMIC_HELPER to be set already.
     */
    public Waiter() {
        // avoid volatile write
        AbstractFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    // non-volatile write to the next field.
    final void setNext(Waiter next) {
        AbstractFuture.ATOMIC_HELPER.setNext(this, next);
    }

    /**
     * Constructor for {@link #NO_WAITER}; does not touch the atomic helper.
     */
    public Waiter(byte[] unused) {
    }
}
