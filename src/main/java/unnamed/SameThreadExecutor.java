package unnamed;

/** DirectExecutor under another name its callers use. */
public final class SameThreadExecutor extends DirectExecutor {

    private SameThreadExecutor() {}
}
