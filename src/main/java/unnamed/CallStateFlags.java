package unnamed;

/**
 * The connectivity monitor's call state flag, read through instance.getFlags(). The key is not
 * shown by any caller (chosen); off by default, so the device-state refresh is sent only for a
 * record that starts while the call is dialing.
 */
public final class CallStateFlags {
    public static final CallStateFlags instance = new CallStateFlags();

    private static final ConfigKey activeCallRefreshEnabled =
            new ConfigBuilder().booleanFlag("ConnectivityMonitor__enable_active_call_refresh", false);

    private CallStateFlags() {
    }

    public CallStateFlags getFlags() {
        return this;
    }

    /** Whether every transition into an active call sends a device-state refresh. */
    public boolean isActiveCallRefreshEnabled() {
        return (Boolean) activeCallRefreshEnabled.get();
    }
}
