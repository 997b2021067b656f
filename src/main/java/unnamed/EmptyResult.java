package unnamed;

/**
 * The empty result a step answers when it has nothing to hand on: TaskDispatcher2 kind 18 (the
 * downloader info check, whose next step ignores it) and Geller's batch sync of no corpora.
 */
public final class EmptyResult {
    public static final EmptyResult defaultInstance = new EmptyResult();
    /** The same instance under the name the Geller batch sync reads. */
    public static final EmptyResult INSTANCE = defaultInstance;

    private EmptyResult() {
    }
}
