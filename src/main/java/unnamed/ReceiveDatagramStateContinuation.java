/*
 * Forwards a receive-datagram state change (datagram type, state, extra) from a SatelliteClient to
 * its SatelliteRegistrationManager state holder, as a one-argument suspendable function.
 * TransmissionUpdateCallback creates it with caseId 1 and TransmissionUpdateCallback2 with caseId
 * 0, and both cases take the same steps. invoke copies the fields into a new instance with the
 * supplied completion and runs b with Unit.INSTANCE immediately.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class ReceiveDatagramStateContinuation extends nkn implements Function1<Object, Object> {
    private final int caseId;
    final SatelliteClient client;
    final int datagramType;
    final int state;
    final int extra;

    public ReceiveDatagramStateContinuation(SatelliteClient client, int datagramType, int state, int extra, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.datagramType = datagramType;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object b(Object result) {
        if (this.caseId != 0) {
            msp.w(result);
            SatelliteRegistrationManager stateHolder = this.client.stateHolder;
            // The holder is read when the task runs, not when the event arrived. If it is null the
            // event is dropped, and null is returned instead of Unit.
            if (stateHolder != null) {
                stateHolder.onReceiveDatagramStateChanged(this.datagramType, this.state, this.extra);
                return Unit.INSTANCE;
            }
            return null;
        }
        msp.w(result);
        SatelliteRegistrationManager stateHolder = this.client.stateHolder;
        if (stateHolder != null) {
            stateHolder.onReceiveDatagramStateChanged(this.datagramType, this.state, this.extra);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke(Object object) {
        // Keeps caseId in the copy, using the byte[] overload for case 1.
        if (this.caseId != 0) {
            Continuation completion = (Continuation) object;
            return new ReceiveDatagramStateContinuation(this.client, this.datagramType, this.state, this.extra, completion, 1, null).b(Unit.INSTANCE);
        }
        Continuation completion = (Continuation) object;
        return new ReceiveDatagramStateContinuation(this.client, this.datagramType, this.state, this.extra, completion, 0).b(Unit.INSTANCE);
    }

    public ReceiveDatagramStateContinuation(SatelliteClient client, int datagramType, int state, int extra, Continuation completion, int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.datagramType = datagramType;
        this.state = state;
        this.extra = extra;
    }
}
