/*
 * register and unregister each log, then launch a SatelliteEnablementTask (step 6 or 7) in the
 * stored coroutine scope through runAsync, whose completion handler gets the matching failure
 * message; both return once the coroutine is launched. Both tasks read the client and state
 * provider through a registrar built on first use.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SatelliteAccessConfigurationChangeRegistrar {
    public static final Logger6 LOG = Logger6.forClassName("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver");
    private final CoroutineScope scope;
    public final SatelliteClient changeHandler;
    public final LoggingHelperProvider stateProvider;

    public SatelliteAccessConfigurationChangeRegistrar(CoroutineScope coroutineScope, SatelliteClient changeHandler, LoggingHelperProvider stateProvider) {
        this.scope = coroutineScope;
        this.changeHandler = changeHandler;
        this.stateProvider = stateProvider;
    }

    public final void register() {
        ((LogRecord) LOG.atInfo().withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver", "registerForSatelliteAccessConfigurationChanged", 31, "SatelliteAccessConfigurationChangeReceiver.kt")).log("Registering SatelliteAccessConfigurationChangeReceiver.");
        runAsync(new SatelliteEnablementTask(asRegistrar(), (Continuation) null, 6, (byte[]) null), "Failed to registerForSatelliteAccessConfigurationChangedFuture");
    }

    public final void unregister() {
        ((LogRecord) LOG.atInfo().withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver", "unregisterForSatelliteAccessConfigurationChanged", 61, "SatelliteAccessConfigurationChangeReceiver.kt")).log("unregisterForSatelliteAccessConfigurationChanged");
        runAsync(new SatelliteEnablementTask(asRegistrar(), (Continuation) null, 7, (char[]) null), "Failed to unregisterForSatelliteAccessConfigurationChangedFuture");
    }

    /**
     * Wraps flowValue in a TaskContinuation, launches it with CoroutineLauncher.launch and gives
     * the returned job's completion handler a MultiplexFunction carrying errorMessage; the caller
     * is not told the outcome.
     */
    public final void runAsync(Function1 flowValue, String errorMessage) {
        CoroutineLauncher.launch(this.scope, 0, new TaskContinuation(flowValue, null, 5, null), 3).invokeOnCompletion(new MultiplexFunction(errorMessage, 5));
    }

    private SatelliteAccessConfigurationRegistrar registrar;

    /**
     * The task's steps 6 and 7 read the client and state provider through the readable registrar;
     * one registrar serves both, so unregister works on what register used.
     */
    private synchronized SatelliteAccessConfigurationRegistrar asRegistrar() {
        if (registrar == null) {
            // stateProvider is cast to jni here, so a provider of another type fails the first
            // register or unregister with ClassCastException; synchronized keeps two concurrent
            // first calls from building two registrars.
            registrar = new SatelliteAccessConfigurationRegistrar(this.scope, this.changeHandler, (jni) this.stateProvider);
        }
        return registrar;
    }
}
