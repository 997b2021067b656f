/*
 * Stand-in for the flush task of the topic operation queue that ConfigHolder's SharedPreferences
 * constructor sets up (a library of the maker that no registry serves): triggerFlush runs one
 * (kind 8) on the queue's executor. What the flush does is not shown by the first commit, so run
 * throws.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    private final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("topic operation queue flush (kind " + kind + ") not shown");
    }
}
