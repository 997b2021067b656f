package unnamed;

/** FutureUtils2 under another name its callers use. */
public final class TaskFutures extends FutureUtils2 {

    private TaskFutures() {}
}
