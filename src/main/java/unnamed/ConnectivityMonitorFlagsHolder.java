/*
 * Keeps one shared holder that wraps a DefaultConnectivityMonitorFlags in a ConfigHolderImpl and
 * returns its value as ConnectivityMonitorBugfixFlags.
 */
package unnamed;

public final class ConnectivityMonitorFlagsHolder implements ConfigHolder2 {
    public static final ConnectivityMonitorFlagsHolder INSTANCE = new ConnectivityMonitorFlagsHolder();
    private final ConfigHolder2 provider;

    public ConnectivityMonitorFlagsHolder() {
        DefaultConnectivityMonitorFlags defaultConnectivityMonitorFlags = new DefaultConnectivityMonitorFlags();
        this.provider = new ConfigHolderImpl(defaultConnectivityMonitorFlags);
    }

    @Override // ConfigHolder2
    public final ConnectivityMonitorBugfixFlags get() {
        // Reads the value field on each call; nothing is cached here.
        return (ConnectivityMonitorBugfixFlags) ((ConfigHolderImpl) this.provider).value;
    }
}
