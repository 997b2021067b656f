/*
 * Runs one of two jobs chosen by mode, packaged as a one-argument suspend lambda over a client and
 * a stored int. Mode 0 asks the SatelliteManagerWrapper whether that int is an
 * only-non-terrestrial-network subscription and returns the answer. Any other mode passes the int
 * to each IntListener in client.pendingStates. invoke copies the task with the given continuation
 * and runs it at once with Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.Set;

public final class ModemStateTask extends SuspendLambda implements Function1<Object, Object> {
  private final int mode;
  final SatelliteClient client;
  final int subscriptionId;

  public ModemStateTask(SatelliteClient client, int subscriptionId, Continuation completion, int mode) {
    super(1, completion);
    this.mode = mode;
    this.client = client;
    this.subscriptionId = subscriptionId;
  }

  /**
   * The byte array is ignored; apart from it, this constructor sets the same fields as the one
   * above.
   */
  public ModemStateTask(SatelliteClient client, int subscriptionId, Continuation completion, int mode, byte[] unused) {
    super(1, completion);
    this.mode = mode;
    this.client = client;
    this.subscriptionId = subscriptionId;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    if (mode != 0) {
      ResultKt.throwOnFailure(obj);

      int subscriptionId = this.subscriptionId;

      // The raw cast treats client.pendingStates as a set of IntListener. The element cast happens
      // in the loop header, outside the try, so an element of another type ends the loop with
      // ClassCastException instead of being logged and skipped.
      for (IntListener consumer : (Set<IntListener>) (Set) client.pendingStates) {
        // A listener that throws is logged and skipped. The remaining listeners are still called,
        // and the task still returns Unit.INSTANCE.
        try {
          consumer.onIntResult(subscriptionId);
        } catch (Exception throwable) {
          SatelliteClient.logger.g().i(throwable).j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$createSatelliteModemStateCallbackWrapper$1$1", "invokeSuspend", 346, "SequentialSatelliteManagerClientImpl.kt").
              u("Failed to pass down modem state to %s", consumer);
        }
      }
      return Unit.INSTANCE;
    }
    ResultKt.throwOnFailure(obj);
    int subId = this.subscriptionId;
    return SatelliteManagerWrapper.getInstance(client.context).isOnlyNonTerrestrialNetworkSubscription(subId);
  }

  @Override
  public final Object invoke(Object p1) {
    if (mode != 0) {
      Continuation completion = (Continuation) p1;
      // The copy always gets mode 1, so any nonzero mode becomes 1; invokeSuspend only tests zero
      // versus nonzero, so the result is the same.
      var task = new ModemStateTask(client, subscriptionId, completion, 1, null);
      return task.invokeSuspend(Unit.INSTANCE);
    }
    Continuation completion = (Continuation) p1;
    var task = new ModemStateTask(client, subscriptionId, completion, 0);
    return task.invokeSuspend(Unit.INSTANCE);
  }
}
