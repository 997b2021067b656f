/*
 * Stand-in for the task that a library copied into RunnableByTask (kind 1) posts to each of its
 * live MessageHandlers, with code 8. What the task does on its handler nothing in the app shows,
 * so running it throws.
 */
package unnamed;

public final class HandlerTask implements Runnable {
    private final MessageHandler handler;
    private final int code;

    public HandlerTask(MessageHandler handler, int code) {
        this.handler = handler;
        this.code = code;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("HandlerTask code " + code);
    }
}
