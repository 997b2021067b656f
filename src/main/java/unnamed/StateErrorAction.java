package unnamed;

/**
 * Posted to a restricted-network callback's executor when the network agent reports an int event
 * (kind 0 and 1 for the two events ExecutorConsumer forwards). The callbacks registered through
 * NetworkManagerImpl.addCallback take no action on these events, so running it only carries the
 * value to the callback's thread.
 */
public final class StateErrorAction implements Runnable {
    public final int value;

    public StateErrorAction(int value, int kind) {
        this.value = value;
    }

    @Override
    public final void run() {
        // Neither kind has a handler on the registered callbacks.
    }
}
