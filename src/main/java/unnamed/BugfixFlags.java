/*
 * Exposes two boolean switches through one shared instance, whose constructor wraps a new
 * BugfixFlagsImpl in a FlagsHolder2; each read goes from instance through getFlags() to the Impl
 * getter.
 */
package unnamed;

/** Feature flags for Connectivity-monitor bugfixes. */
public final class BugfixFlags implements ConfigProvider {

    public static final BugfixFlags instance = new BugfixFlags();
    private final ConfigProvider delegate;

    public BugfixFlags() {
        BugfixFlagsImpl bugfixFlagsImpl = new BugfixFlagsImpl();
        this.delegate = new FlagsHolder2(bugfixFlagsImpl);
    }

    public static boolean isHandlerThreadWithGrilConnectionEnabled() {
        return instance.getFlags().isHandlerThreadWithGrilConnectionEnabled();
    }

    @Override
    public final BugfixFlagsApi getFlags() {
        // The cast holds only because the constructor always stores a FlagsHolder2.
        return (BugfixFlagsApi) ((FlagsHolder2) this.delegate).flags;
    }
}
