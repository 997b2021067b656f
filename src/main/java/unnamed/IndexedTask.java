package unnamed;

/**
 * A task picked by kind: the keepalive manager's ping (20) and idle timeout (19) tasks, built over
 * the manager, and the task ScheduledTask schedules after its delay (6). The first commit shows
 * none of their bodies, so run throws.
 */
public final class IndexedTask implements Runnable {
    private final int kind;
    public final Object owner;

    public IndexedTask(int kind) {
        this(null, kind);
    }

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("task kind " + kind + " not shown");
    }
}
