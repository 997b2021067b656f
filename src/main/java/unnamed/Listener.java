package unnamed;

import java.util.concurrent.Executor;

/**
 * A node in the list of listeners, holding a task and the executor to run it on.
 *
 */

final class Listener {
    /**
     * A shared sentinel with a null task and executor, recognised by identity.
     */
    static final Listener EMPTY_NODE = new Listener(null, null);

    final Runnable task;
    final Executor executor;

    /**
     * Mutable link to the next node in the list.
     */
    Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
