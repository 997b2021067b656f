package unnamed;

/**
 * Target of DispatchRunnable3's default kind: the runnable hands its task and flag to this host's
 * handler. No caller builds that kind (TaskHost is SwitchedTaskRunnable's host, another type), so
 * only what the runnable reads is here.
 */
public final class HandlerTaskHost {
    public final Handler handler;

    public HandlerTaskHost(Handler handler) {
        this.handler = handler;
    }

    /** Takes a task and whether it is active. */
    public interface Handler {
        void handle(Object task, boolean active);
    }
}
