package unnamed;

/**
 * The ConnectivityMonitorBugfix__ flags of the version whose defaults DefaultConnectivityMonitorFlags
 * holds (ConnectivityMonitorFlagsHolder hands them out); BugfixFlagsApi is the other version's.
 */
public interface ConnectivityMonitorBugfixFlags {
    boolean isEnableSetStartCallTypeWhileOnCall();

    boolean isVerifyCarrierConfigWithSimApplicationState();
}
