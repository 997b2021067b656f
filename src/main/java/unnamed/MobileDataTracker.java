/*
 * Holds what the mobile-data watcher needs: a Context, an Executor, a CoroutineContext that
 * MobileDataTrackerLambda passes to msr.aZ for registration, and a TelephonyManager resolved on
 * demand. Its static logger is shared with MobileDataCallback.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;

public final class MobileDataTracker {

	public static final kko logger = kko.m(
			"com/google/android/apps/scone/privatenetwork/MobileDataTracker");
	public final Context context;
	private final kotlin.Lazy telephonyManagerLazy;
	public final Executor executor;
	public final CoroutineContext scope;

	public MobileDataTracker(Context context, Executor executor, CoroutineContext scope) {
		// getClass() acts as a null check here, so a null executor or scope throws
		// NullPointerException; context is not checked.
		executor.getClass();
		scope.getClass();
		this.context = context;
		this.executor = executor;
		this.scope = scope;
		SystemServiceProvider supplier = new SystemServiceProvider(this, 3);
		// The TelephonyManager is resolved lazily, on the first getTelephonyManager call, through
		// SystemServiceProvider mode 3.
		this.telephonyManagerLazy = LazyKt.lazy(supplier);
	}

	/**
	 * Kotlin's default lazy synchronizes the first resolution, so later calls return the same
	 * instance.
	 */
	public final TelephonyManager getTelephonyManager() {
		return (TelephonyManager) telephonyManagerLazy.getValue();
	}

}
