/*
 * Bridges a geofence monitor-manager callback into coroutines: connection events complete a
 * pending continuation, and geofence changes are pushed into a producer channel. onConnected
 * resumes the continuation with the manager held in the shared ObjectRef. onDisconnected and
 * onCbrsNetworkMonitorError resume it with null and end the channel; the error path closes it with
 * an exception that carries the code. Each availability change is wrapped with the store into a
 * MonitorState and sent with trySendBlocking, which blocks the callback thread until the channel
 * accepts it or is closed.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelsKt;

public final class CbrsNetworkListener implements GeofenceCallbackSet {
    /**
     * Resumed at most once, because every path checks isActive first. Whichever of connect,
     * disconnect or error comes first decides the result.
     */
    final CancellableContinuation future;
    /**
     * Its element must be set before any availability callback arrives. onConnected hands out the
     * same object it holds.
     */
    final ObjectRef monitorManagerHolder;
    final ProducerScope channel;

    public CbrsNetworkListener(CancellableContinuation future, ObjectRef monitorManagerHolder, ProducerScope channel) {
        this.future = future;
        this.monitorManagerHolder = monitorManagerHolder;
        this.channel = channel;
    }

    @Override
    public final void onCbrsNetworkAvailabilityChanged(List list, int i) {
        // A null list throws NullPointerException here, before anything is sent.
        list.getClass();
        Object obj = this.monitorManagerHolder.element;
        if (obj == null) {
            throw new IllegalStateException("monitorManager cannot be null during callback");
        }

        SendChannel collector = this.channel;
        GeofenceStore store = (GeofenceStore) obj;
        ChannelsKt.trySendBlocking(collector, new MonitorState(store, new ChangedGeofences(list, i)));
    }

    @Override
    public final void onCbrsNetworkMonitorError(int i) {
        ((kkm) GeofenceMonitorImpl.LOGGER.h().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/GeofenceMonitorImpl$connectCbrsNetworkMonitorManager$2$listener$1", "onCbrsNetworkMonitorError", 88, "GeofenceMonitorImpl.kt"))
                .t("CbrsNetworkMonitorManager error: %d", i);
        CancellableContinuation completer = this.future;
        // If connect already completed the continuation, only the channel is closed, so a later
        // error never resumes it a second time.
        if (completer.isActive()) {
            completer.resumeWith(null);
        }
        // Collectors of the channel see this exception as the failure cause.
        this.channel.close(new Exception(ErrorLogger.concat(i, "CbrsNetworkMonitorManager error: ")));
    }

    @Override
    public final void onConnected() {
        ((kkm) GeofenceMonitorImpl.LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/GeofenceMonitorImpl$connectCbrsNetworkMonitorManager$2$listener$1", "onConnected", 73, "GeofenceMonitorImpl.kt"))
                .s("CbrsNetworkMonitorManager connected");
        CancellableContinuation completer = this.future;
        if (completer.isActive()) {
            completer.resumeWith(this.monitorManagerHolder.element);
        }
    }

    @Override
    public final void onDisconnected() {
        ((kkm) GeofenceMonitorImpl.LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/GeofenceMonitorImpl$connectCbrsNetworkMonitorManager$2$listener$1", "onDisconnected", 80, "GeofenceMonitorImpl.kt"))
                .s("CbrsNetworkMonitorManager disconnected");
        CancellableContinuation completer = this.future;
        if (completer.isActive()) {
            completer.resumeWith(null);
        }
        nhh.w(this.channel);
    }
}
