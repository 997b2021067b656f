/*
 * Sets the device's satellite-alignment flag through the SatelliteManagerWrapper for the client's
 * context, packaged as a one-argument suspend lambda. invoke builds a fresh task bound to the
 * given continuation and runs invokeSuspend at once with Unit.INSTANCE, so throwOnFailure never
 * sees a failure result on that path.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

public final class DeviceAlignmentTask extends SuspendLambda implements Function1<Object, Object> {
  final SatelliteClient client;
  final boolean aligned;

  public DeviceAlignmentTask(SatelliteClient client, boolean aligned, Continuation completion) {
    super(1, completion);
    this.client = client;
    this.aligned = aligned;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);

    boolean aligned = this.aligned;
    SatelliteManagerWrapper wrapper = SatelliteManagerWrapper.getInstance(client.context);
    wrapper.setDeviceAlignedWithSatellite(aligned);

    return null;
  }

  @Override
  public final Object invoke(Object p1) {
    Continuation completion = (Continuation) p1;
    // Both this call and invokeSuspend return null rather than Unit.INSTANCE, so the caller gets
    // null once the flag has been set.
    new DeviceAlignmentTask(client, aligned, completion).
        invokeSuspend(Unit.INSTANCE);

    return null;
  }
}
