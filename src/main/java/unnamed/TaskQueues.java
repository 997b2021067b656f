package unnamed;

/** The process-wide task queue that PayloadMapper's default kind reads before returning. */
public final class TaskQueues {
    public static final TaskQueue queue = new TaskQueue();

    private TaskQueues() {}
}
