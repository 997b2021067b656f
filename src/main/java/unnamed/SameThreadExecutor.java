package unnamed;

/** DirectExecutor's instance under another name its callers use. */
public final class SameThreadExecutor {

    public static final DirectExecutor INSTANCE = DirectExecutor.INSTANCE;

    private SameThreadExecutor() {}
}
