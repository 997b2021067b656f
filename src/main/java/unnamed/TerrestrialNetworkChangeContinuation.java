/*
 * Two-mode suspend lambda over a SatelliteClient and one boolean. Mode 0 passes the boolean to
 * setDeviceAlignedWithSatellite on the SatelliteManagerWrapper for the client's context and
 * returns null. Every other mode passes it to onEnabledChanged on each listener in
 * pendingCallbacks and returns Unit. A listener that throws is logged and skipped, so the
 * listeners after it are still notified.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class TerrestrialNetworkChangeContinuation extends SuspendLambda implements Function1<Object, Object> {
    private final int mode;
    final SatelliteClient manager;
    /**
     * Value forwarded either as the alignment flag or as the availability passed to each listener.
     */
    final boolean available;

    public TerrestrialNetworkChangeContinuation(SatelliteClient manager, boolean arbitrary, Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.manager = manager;
        this.available = arbitrary;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Mode 0 sets the satellite alignment; any other mode forwards network availability to the callbacks.
        if (mode != 0) {
            ResultKt.throwOnFailure(result);
            // Iterates the client's live set; each listener's failure is caught on its own, so one
            // throwing listener cannot stop the rest.
            for (SatelliteStateListener listener : (Set<SatelliteStateListener>) this.manager.pendingCallbacks) {
                try {
                    listener.onEnabledChanged(available);
                } catch (Exception unexpected) {
                    ((LogRecord) ((LogRecord) SatelliteClient.logger.atError()).withCause(unexpected)
                            .withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$onTerrestrialNetworkAvailableChanged$1", "invokeSuspend", 579, "SequentialSatelliteManagerClientImpl.kt"))
                            .logWithArg("Failed to pass down network availability to %s", listener);
                }
            }

            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(result);
            boolean aligned = available;
            SatelliteManagerWrapper.getInstance(manager.context).setDeviceAlignedWithSatellite(aligned);
            // Mode 0 returns null where the other modes return Unit.INSTANCE.
            return null;
        }
    }

    @Override
    public final Object invoke(Object object1) {
        // Any non-zero mode is rebuilt as mode 1 through the five-argument constructor and run at
        // once; its return value is passed back.
        if (mode != 0) {
            Continuation arg = (Continuation) object1;
            return new TerrestrialNetworkChangeContinuation(manager, available, arg, 1, null).invokeSuspend(Unit.INSTANCE);
        } else {
            Continuation continuation = (Continuation) object1;
            // Mode 0 runs a fresh instance immediately and discards its result.
            new TerrestrialNetworkChangeContinuation(manager, available, continuation, 0).invokeSuspend(Unit.INSTANCE);
            return null;
        }
    }

    /**
     * Stores the same three fields as the four-argument constructor; the byte array is not used.
     */
    public TerrestrialNetworkChangeContinuation(SatelliteClient manager, boolean arbitrary, Continuation continuation, int mode, byte[] marker) {
        super(1, continuation);
        this.mode = mode;
        this.manager = manager;
        this.available = arbitrary;
    }
}
