package unnamed;

/**
 * The step the adapter state handler runs on the stats executor when the adapter leaves
 * STATE_TURNING_ON, with the state it went to. Nothing in the tree shows what it does, so it
 * throws (the scheduled executor keeps the failure in the task).
 */
final class AdapterStateTask implements Runnable {
    private final BluetoothIntentHandler handler;
    private final int state;
    private final int kind;

    AdapterStateTask(BluetoothIntentHandler handler, int state, int kind) {
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("adapter state step not shown (state " + state + ")");
    }
}
