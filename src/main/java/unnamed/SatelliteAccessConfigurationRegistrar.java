/*
 * Registers and unregisters for satellite access configuration changes without blocking the
 * caller. Each request logs a message, wraps a SatelliteEnablementTask built around this registrar
 * in a TaskContinuation, and launches it in the injected scope. Failures surface only through the
 * completion handler attached to the launched job, which carries a message specific to that
 * request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SatelliteAccessConfigurationRegistrar {

	public static final hyo logger = hyo.m(
	"com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver");

	private final CoroutineScope scope;
	public final SatelliteClient repository;
	public final jni stateProvider;
	
	public SatelliteAccessConfigurationRegistrar(CoroutineScope scope,
		SatelliteClient repository,
		jni stateProvider) {
		// getClass() on each argument throws NullPointerException at construction for any null
		// dependency.
		scope.getClass();
		repository.getClass();
		stateProvider.getClass();
		this.scope = scope;
		this.repository = repository;
		this.stateProvider = stateProvider;
	}

	/**
	 * Starts block in scope through TaskContinuation and attaches message to the launched job via
	 * MultiplexFunction, which logs a failure with it.
	 */
	public void launchWithFailureMessage(Function1 block, String message) {
		final TaskContinuation task;
		task = new TaskContinuation(block, null, 5, null);
		// Returns as soon as the job is launched and does not wait for the task to finish.
		msr.bc(this.scope, 0, task, 3)
		.invokeOnCompletion(new MultiplexFunction(message, 5));
	}

	public void registerForSatelliteAccessConfigurationChanged() {
		((hym)logger.c()
		.j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver", "registerForSatelliteAccessConfigurationChanged", 31, "SatelliteAccessConfigurationChangeReceiver.kt"))
		.r("Registering SatelliteAccessConfigurationChangeReceiver.");
		// Variant 6 is passed when registering and 7 when unregistering; the null byte[] or char[]
		// argument only picks a constructor overload.
		launchWithFailureMessage(new SatelliteEnablementTask(this, (Continuation) null, 6, (byte[]) null), 
			"Failed to registerForSatelliteAccessConfigurationChangedFuture");
	}

	public void unregisterForSatelliteAccessConfigurationChanged() {
		((hym)logger.c()
			.j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver",
				"unregisterForSatelliteAccessConfigurationChanged", 61, "SatelliteAccessConfigurationChangeReceiver.kt"))
		.r("unregisterForSatelliteAccessConfigurationChanged");
		launchWithFailureMessage(
		new SatelliteEnablementTask(this, (Continuation) null, 7, (char[]) null),
		"Failed to unregisterForSatelliteAccessConfigurationChangedFuture");
	}

}
