/*
 * Builds two ConnectivityMonitorBugfix flags once in the static initializer and implements
 * ConnectivityMonitorBugfixFlags by reading each through getValue and unboxing it to boolean on
 * every call.
 */
package unnamed;

public final class DefaultConnectivityMonitorFlags implements ConnectivityMonitorBugfixFlags {
    public static final Flag2 enableSetStartCallTypeWhileOnCall;
    public static final Flag2 verifyCarrierConfigWithSimApplicationState;

    static {
        FlagBuilder flagBuilder = new FlagBuilder().withDefaultOverrides().build();
        // The defaults differ: this one starts true, while
        // verifyCarrierConfigWithSimApplicationState starts false.
        enableSetStartCallTypeWhileOnCall = flagBuilder.booleanFlag(
                "ConnectivityMonitorBugfix__enable_set_start_call_type_while_on_call", true);
        verifyCarrierConfigWithSimApplicationState = flagBuilder.booleanFlag(
                "ConnectivityMonitorBugfix__verify_carrier_config_with_sim_application_state", false);
    }

    /**
     * A null from getValue would throw NullPointerException on unboxing.
     */
    @Override
    public final boolean isEnableSetStartCallTypeWhileOnCall() {
        return ((Boolean) enableSetStartCallTypeWhileOnCall.getValue()).booleanValue();
    }

    @Override
    public final boolean isVerifyCarrierConfigWithSimApplicationState() {
        return ((Boolean) verifyCarrierConfigWithSimApplicationState.getValue()).booleanValue();
    }
}
