/*
 * Builds both keys once, in the static block that runs when the class is first initialised, each
 * with a default of false. Each getter returns its shared key's b() result cast to boolean.
 */
package unnamed;

public final class BugfixFlagsImpl implements BugfixFlagsApi {

    private static final ConfigKey handlerThreadWithGrilConnection;

    private static final ConfigKey carrierConfigVerifiedWithSimApplicationState;

    static {
        ConfigBuilder builder =
                new ConfigBuilder().c().a();
        handlerThreadWithGrilConnection =
                builder.h(
                        "ConnectivityMonitorBugfix__initialize_handler_thread_with_gril_connection",
                        false);

        carrierConfigVerifiedWithSimApplicationState =
                builder.h(
                        "ConnectivityMonitorBugfix__verify_carrier_config_with_sim_application_state",
                        false);
    }

    @Override
    public final boolean isHandlerThreadWithGrilConnectionEnabled() {
        // The cast also unboxes, so a null from b() would throw NullPointerException and a
        // non-Boolean one ClassCastException.
        return (boolean) handlerThreadWithGrilConnection.b();
    }

    @Override
    public final boolean isCarrierConfigVerifiedWithSimApplicationState() {
        return (boolean) carrierConfigVerifiedWithSimApplicationState.b();
    }
}
