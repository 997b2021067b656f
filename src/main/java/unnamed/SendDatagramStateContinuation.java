/*
 * Forwards a send-datagram state change (datagram type, state, extra, errorCode) from a
 * SatelliteClient to its SatelliteRegistrationManager state holder, as a one-argument suspendable
 * function. The four-argument callbacks in TransmissionUpdateCallback create it with caseId 1, and
 * those in TransmissionUpdateCallback2 with caseId 0; both cases take the same steps. invoke
 * copies the fields into a new instance with the supplied completion and runs b with Unit.INSTANCE
 * immediately.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class SendDatagramStateContinuation extends nkn implements Function1<Object, Object> {
    private final int caseId;
    final SatelliteClient client;
    final int datagramType;
    final int state;
    final int extra;
    /**
     * The fourth value of the four-argument framework callback, passed through unchanged to
     * onSendDatagramStateChanged.
     */
    final int errorCode;

    public SendDatagramStateContinuation(SatelliteClient client, int datagramType, int state, int extra, int errorCode, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.datagramType = datagramType;
        this.state = state;
        this.extra = extra;
        this.errorCode = errorCode;
    }

    @Override
    public final Object b(Object result) {
        if (this.caseId != 0) {
            msp.w(result);
            SatelliteRegistrationManager stateHolder = this.client.stateHolder;
            // The holder is read when the task runs. A null holder means the state change is
            // dropped and b returns null; otherwise b returns Unit.
            if (stateHolder != null) {
                stateHolder.onSendDatagramStateChanged(this.datagramType, this.state, this.extra, this.errorCode);
                return Unit.INSTANCE;
            }
            return null;
        }
        msp.w(result);
        SatelliteRegistrationManager stateHolder = this.client.stateHolder;
        if (stateHolder != null) {
            stateHolder.onSendDatagramStateChanged(this.datagramType, this.state, this.extra, this.errorCode);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke(Object object) {
        // Any non-zero caseId becomes 1 in the copy.
        if (this.caseId != 0) {
            Continuation completion = (Continuation) object;
            return new SendDatagramStateContinuation(this.client, this.datagramType, this.state, this.extra, this.errorCode, completion, 1, null).b(Unit.INSTANCE);
        }
        Continuation completion = (Continuation) object;
        return new SendDatagramStateContinuation(this.client, this.datagramType, this.state, this.extra, this.errorCode, completion, 0).b(Unit.INSTANCE);
    }

    public SendDatagramStateContinuation(SatelliteClient client, int datagramType, int state, int extra, int errorCode, Continuation completion, int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.client = client;
        this.datagramType = datagramType;
        this.state = state;
        this.extra = extra;
        this.errorCode = errorCode;
    }
}
