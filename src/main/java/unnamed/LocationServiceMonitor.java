/*
 * Exposes whether location services are on as a shared flow, and drives the location notification
 * as a side effect. Ticks from a callbackFlow over SuspendBlock are mapped to
 * LocationManager.isLocationEnabled and passed through DistinctUntilChangedOperator. The result is
 * combined with ConnectionController's suppression state through LocationEnabledStateLambda,
 * passed through that operator again, and shared in the given scope. The location and notification
 * managers are fetched lazily through SystemServiceProvider ids 1 and 0.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlin.jvm.functions.Function2;

public final class LocationServiceMonitor {
    public static final kko LOG = kko.m("com/google/android/apps/scone/privatenetwork/LocationServiceMonitor");
    public final Context context;
    public final Flow locationStateFlow;
    private final kotlin.Lazy notificationManagerProvider;
    public final kotlin.Lazy locationManagerProvider;
    public final ConnectionController suppressionController;
    private final CoroutineScope scope;
    private final Flow enabledFlow;

    public LocationServiceMonitor(Context context, CoroutineScope scope, ConnectionController suppressionController) {
        // A null scope throws NullPointerException here, before any field is set.
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.suppressionController = suppressionController;
        SystemServiceProvider locationManagerSupplier = new SystemServiceProvider(this, 1);
        // Lazy, so the system service is not looked up until first needed.
        this.locationManagerProvider = LazyKt.lazy(locationManagerSupplier);
        SystemServiceProvider notificationManagerSupplier = new SystemServiceProvider(this, 0);
        this.notificationManagerProvider = LazyKt.lazy(notificationManagerSupplier);
        SuspendBlock block = new SuspendBlock(this, null, 11);
        Flow flowSource = FlowKt.callbackFlow(block);
        // Each mode-change tick reads whether location is on now.
        this.enabledFlow = DistinctUntilChangedOperator.a(FlowKt.map(flowSource, (Function2) (tick, continuation) -> ((LocationManager) this.locationManagerProvider.getValue()).isLocationEnabled()));
        Object connectionStates = suppressionController.suppressedState;
        LocationEnabledStateLambda enabledLambda = new LocationEnabledStateLambda(this, null);
        // Combines the location-enabled flow with the suppression state.
        Flow enabledState = DistinctUntilChangedOperator.a(FlowKt.combine(this.enabledFlow, (Flow) connectionStates, enabledLambda));
        // A zero stop timeout stops the upstream as soon as the last collector leaves.
        // Long.MAX_VALUE means the replayed value never expires.
        SharingStarted config = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        // Shared with a replay of one, so a new collector gets the latest state at once.
        this.locationStateFlow = FlowKt.shareIn(enabledState, scope, config, 1);
    }

    /**
     * Goes through the lazy holder, so the service is resolved once and then reused.
     */
    public final NotificationManager getNotificationManager() {
        Object manager = this.notificationManagerProvider.getValue();
        return (NotificationManager) manager;
    }
}
