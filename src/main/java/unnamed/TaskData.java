package unnamed;

/**
 * The task DispatchRunnable3's default kind hands to a HandlerTaskHost. No caller builds that kind
 * and the first commit shows no member of it, so it is empty.
 */
public final class TaskData {
    private TaskData() {
    }
}
