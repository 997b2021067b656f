package unnamed;

/** FutureUtils2 under another name its callers use. */
public final class AsyncTasks extends FutureUtils2 {

    private AsyncTasks() {}
}
