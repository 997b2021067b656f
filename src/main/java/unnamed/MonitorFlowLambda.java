package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callbackFlow block of the private network geofence monitor (DebouncedSubscriptionFlow, kind
 * 1): it binds a CBRS network monitor client (GeofenceStore) whose connection starts monitoring
 * the indexed regions (GeofenceMonitorImpl.updateMonitoring, as the CBRS monitor loads its
 * geofences on connect) and whose availability changes go downstream as MonitorState values; the
 * client is unbound when the flow's collector goes away. Disconnects and monitor errors are only
 * logged: the private network version shows no other handling.
 */
public final class MonitorFlowLambda implements Function2 {
    private final GeofenceMonitorImpl monitor;
    private final List regions;
    private final int kind;

    public MonitorFlowLambda(GeofenceMonitorImpl monitor, List regions, Continuation continuation, int kind) {
        this.monitor = monitor;
        this.regions = regions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        if (kind != 1) {
            throw new UnsupportedOperationException("MonitorFlowLambda kind " + kind);
        }
        ProducerScope scope = (ProducerScope) scopeObj;
        GeofenceStore[] holder = new GeofenceStore[1];
        GeofenceStore store = new GeofenceStore(monitor.getContext(), new GeofenceCallbackSet() {
            @Override
            public void onCbrsNetworkAvailabilityChanged(List cbsdIds, int availabilityChange) {
                ChannelsKt.trySendBlocking(scope,
                        new MonitorState(holder[0], new ChangedGeofences(cbsdIds, availabilityChange)));
            }

            @Override
            public void onCbrsNetworkMonitorError(int errorCode) {
                Log.w("PrivateNetwork", "CBRS network monitor error: " + errorCode);
            }

            @Override
            public void onConnected() {
                // Monitoring is set up on the flow's own scope, so it stops with the flow.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (ignored, cont) -> monitor.updateMonitoring(holder[0], regions, (Continuation) cont));
            }

            @Override
            public void onDisconnected() {
                Log.w("PrivateNetwork", "CBRS network monitor disconnected");
            }
        });
        holder[0] = store;
        store.start();
        return ProduceKt.awaitClose(scope, (Function0) () -> {
            store.disconnect();
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
