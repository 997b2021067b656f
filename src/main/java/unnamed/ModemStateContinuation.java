/*
 * Runs one of three client tasks as a one-argument suspendable function, chosen by caseId. Case 0
 * asks SatelliteManagerWrapper about value with isOnlyNonTerrestrialNetworkSubscription and
 * returns that result. Case 1 forwards a send-datagram request to the pointing service. Any other
 * caseId records value as the modem state and notifies every pending listener. invoke builds a
 * fresh instance with the same client and value and the supplied completion, then runs b with
 * Unit.INSTANCE at once, so the work happens inside invoke.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ModemStateContinuation extends nkn implements Function1<Object, Object> {
    private final int caseId;
    final SatelliteClient client;
    /**
     * The int tested by case 0, the datagram type for case 1, and the modem state for every other
     * case.
     */
    final int value;

    public ModemStateContinuation(SatelliteClient client, int value, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.value = value;
    }

    @Override
    public final Object b(Object result) {
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                msp.w(result);
                int value;
                Integer modemState = new Integer(value = this.value);
                SatelliteClient client = this.client;
                // Stored before the listeners run, so any listener that reads lastResultCode
                // already sees this new state.
                client.lastResultCode = modemState;
                for (SatelliteStateListener listener : (Set<SatelliteStateListener>) client.pendingCallbacks) {
                    // Each listener is guarded on its own, so an exception is logged and the loop
                    // goes on to the remaining listeners.
                    try {
                        listener.onModeChanged(value);
                    } catch (Exception e) {
                        ((kkm) ((kkm) SatelliteClient.logger.g()).i(e)
                                .j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$onSatelliteModemStateChanged$1",
                                "invokeSuspend", 560, "SequentialSatelliteManagerClientImpl.kt"))
                                .v("Failed to pass down modem state to %s", listener);
                    }
                }
                return Unit.INSTANCE;
            }
            msp.w(result);
            SatelliteRegistrationManager satelliteRegistrationManager = this.client.stateHolder;
            // Without a state holder the request is dropped and b returns null instead of Unit.
            if (satelliteRegistrationManager != null) {
                int n = this.value;
                ((kkm) ((kkm) SatelliteRegistrationManager.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                        "onSendDatagramRequested", 325, "SatelliteManagerRegistrationImpl.java"))
                        .v("requested send datagram type: %s", SatelliteRegistrationManager.datagramTypeName(n));
                // orElseThrow means this path expects the satellite service to be present.
                PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) satelliteRegistrationManager.satelliteService.orElseThrow();
                DatagramType datagramType = SatelliteRegistrationManager.toDatagramType(n);
                // The TaskCallable, carrying the updater and the mapped datagram type, goes with
                // the updater's sequentialExecutor to kox.s. The result goes to
                // Checks.logOnFailure with the failure text instead of being returned.
                Checks.logOnFailure(kox.s(new TaskCallable(pointingInfoUpdater, datagramType, 7, null), pointingInfoUpdater.sequentialExecutor), "failed to notify the send datagram request");
                return Unit.INSTANCE;
            }
            return null;
        }
        msp.w(result);
        int value = this.value;
        return SatelliteManagerWrapper.getInstance(this.client.context).isOnlyNonTerrestrialNetworkSubscription(value);
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                Continuation completion = (Continuation) object;
                // Every caseId above 1 takes the listener-notifying path, and the copy is built
                // with caseId 2.
                return new ModemStateContinuation(this.client, this.value, completion, 2, (char[]) null).b(Unit.INSTANCE);
            }
            Continuation completion = (Continuation) object;
            return new ModemStateContinuation(this.client, this.value, completion, 1, (byte[]) null).b(Unit.INSTANCE);
        }
        Continuation completion = (Continuation) object;
        return new ModemStateContinuation(this.client, this.value, completion, 0).b(Unit.INSTANCE);
    }

    public ModemStateContinuation(SatelliteClient client, int value, Continuation completion, int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.value = value;
    }

    public ModemStateContinuation(SatelliteClient client, int value, Continuation completion, int caseId, char[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.value = value;
    }
}
