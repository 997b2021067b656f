package unnamed;

/**
 * One Runnable for small jobs that a service posts with its start command: kind picks the job in
 * run(), service and intent are the captured service and its start intent, startId the id of the
 * start command.
 */
public final class ServiceTaskRunnable implements Runnable {
    private final int kind;
    public final Object service;
    public final Object intent;
    public final int startId;

    public ServiceTaskRunnable(Object service, Object intent, int startId, int kind) {
        this.kind = kind;
        this.service = service;
        this.intent = intent;
        this.startId = startId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 9 (the TPSR service's start command): nothing shows its work.
            default:
                throw null;
        }
    }
}
