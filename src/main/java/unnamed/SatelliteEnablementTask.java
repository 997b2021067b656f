/*
 * Wraps eight short suspendable jobs in one Kotlin coroutine state machine, and caseIndex picks
 * which job runs. invoke(completion) builds a fresh copy holding the same data and calls
 * invokeSuspend(Unit). invokeSuspend either finishes with a value or returns COROUTINE_SUSPENDED;
 * in the second case the coroutine runtime calls it again with the result, and resumePoint tells
 * it which step is already done. Cases 0, 2 and 3 turn a SatelliteManagerWrapper callback request
 * into a suspension, and case 1 runs a stored suspend block. Case 4 clears client state and then
 * stops transmission updates, case 5 awaits region tags, and cases 6 and 7 check fetchState before
 * they register or unregister through the client's serial queue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.guava.ListenableFutureKt;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.concurrent.Executor;

/**
 * One suspendable task per caseIndex; values above 6 act as 7. The type of data depends on the
 * case. SatelliteClient is used for 0, 2, 3 and 4, Function1 for 1, and the registrar for 5, 6 and
 * above. resumePoint counts how many suspensions a run has passed.
 */
public final class SatelliteEnablementTask extends SuspendLambda implements Function1<Object, Object> {
  /**
   * It is 0 on a fresh copy. It is set to 1 just before the first call that may suspend, and cases
   * 6 and 7 set it to 2 before their second such call. Its value on re-entry says which call's
   * result v holds.
   */
  int resumePoint;
  /**
   * Fixed for each instance; invoke copies it into each new run, so a task only ever runs one
   * case.
   */
  private final int caseIndex;
  /**
   * Held as Object and cast in each case; a value of the wrong type for its case fails with
   * ClassCastException on the first run.
   */
  final Object data;

  /**
   * The arity 1 given to SuspendLambda matches Function1; continuation is the completion that
   * receives the case's final value or exception.
   */
  public SatelliteEnablementTask(SatelliteClient data, Continuation continuation, final int caseIndex) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  /**
   * The trailing array argument is ignored and only selects an overload. All constructors store
   * the same two fields.
   */
  public SatelliteEnablementTask(SatelliteClient data, Continuation continuation, final int caseIndex, byte[] unused) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  public SatelliteEnablementTask(SatelliteClient data, Continuation continuation, final int caseIndex, char[] unused) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  public SatelliteEnablementTask(SatelliteClient data, Continuation continuation, final int caseIndex, short[] unused) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  /**
   * The registrar overloads serve cases 5, 6 and 7.
   */
  public SatelliteEnablementTask(SatelliteAccessConfigurationRegistrar data, Continuation continuation, final int caseIndex) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  public SatelliteEnablementTask(SatelliteAccessConfigurationRegistrar data, Continuation continuation, final int caseIndex, byte[] unused) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  public SatelliteEnablementTask(SatelliteAccessConfigurationRegistrar data, Continuation continuation, final int caseIndex, char[] unused) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  /**
   * Serves case 1, where data is the suspend block to run.
   */
  public SatelliteEnablementTask(Function1 data, Continuation continuation, final int caseIndex) {
    super(1, continuation);
    this.caseIndex = caseIndex;
    this.data = data;
  }

  /**
   * On the first call v is Unit.INSTANCE from invoke. On each resume it is the suspended call's
   * result, which may be a failure. Every branch passes v through throwOnFailure, so an exception
   * reaches the completion instead of being returned as a value.
   */
  @Override
  public final Object invokeSuspend(Object v) {
    switch (this.caseIndex) {
      case 0 -> {
        // A nonzero resumePoint means this is a resume, and v, the suspended call's result, is
        // returned as it is.
        if (resumePoint != 0) {
          ResultKt.throwOnFailure(v);
          return v;
        }
        ResultKt.throwOnFailure(v);
        var client = (SatelliteClient) data;
        // resumePoint is set before the request is issued. A result delivered later therefore
        // takes the resume branch above instead of issuing a second request.
        resumePoint = 1;
        // Wraps this task, intercepted so that the resume is dispatched by its dispatcher;
        // initCancellability ties cont to the job, so cancelling the job also cancels the wait.
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
        cont.initCancellability();
        SatelliteManagerWrapper satelliteManager = SatelliteManagerWrapper.getInstance(client.context);
        Executor provider = client.callbackExecutor;
        // The callback is built around cont and handed to the manager together with
        // callbackExecutor; cases 2 and 3 build it with 3 and 4 in place of 2.
        var callback = new SatelliteResultCallback(cont, 2);
        satelliteManager.requestIsEnabled(provider, callback);
        // getResult returns the value at once if cont was already resumed, as when the callback
        // runs before this line. Otherwise it returns COROUTINE_SUSPENDED, and the result arrives
        // through a later invokeSuspend at resumePoint 1.
        v = cont.getResult();
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return v;
      }
      case 1 -> {
        if (resumePoint != 0) {
          ResultKt.throwOnFailure(v);
          return v;
        }
        ResultKt.throwOnFailure(v);
        var wifi = (Function1) data;
        resumePoint = 1;
        // Runs the suspend block in this continuation; it gives its value or COROUTINE_SUSPENDED.
        Object result = wifi.invoke(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
      }
      case 2 -> {
        if (resumePoint != 0) {
          ResultKt.throwOnFailure(v);
          return v;
        }
        ResultKt.throwOnFailure(v);
        var client = (SatelliteClient) data;
        resumePoint = 1;
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
        cont.initCancellability();
        SatelliteManagerWrapper wrapper = SatelliteManagerWrapper.getInstance(client.context);
        Executor provider = client.callbackExecutor;
        var callback = new SatelliteResultCallback(cont, 3);
        // Uses the same callback-to-suspension bridge as case 0, for the access configuration
        // request.
        wrapper.requestSatelliteAccessConfigurationForCurrentLocation(provider, callback);
        v = cont.getResult();
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return v;
      }
      case 3 -> {
        if (resumePoint != 0) {
          ResultKt.throwOnFailure(v);
          return v;
        }
        ResultKt.throwOnFailure(v);
        var client = (SatelliteClient) data;
        resumePoint = 1;
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
        cont.initCancellability();
        SatelliteManagerWrapper wrapper = SatelliteManagerWrapper.getInstance(client.context);
        Executor provider = client.callbackExecutor;
        var callback = new SatelliteResultCallback(cont, 4);
        // Uses the same bridge again, with requestSelectedNbIotSatelliteSubscriptionId.
        wrapper.requestSelectedNbIotSatelliteSubscriptionId(provider, callback);
        v = cont.getResult();
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return v;
      }
      case 4 -> {
        if (resumePoint != 0) {
          ResultKt.throwOnFailure(v);
          return v;
        }
        ResultKt.throwOnFailure(v);
        var client = (SatelliteClient) data;
        // The state machine and the registration manager are dropped before updates stop. From
        // then on, a datagram state or request that still arrives is dropped.
        client.stateMachine = null;
        client.stateHolder = null;
        resumePoint = 1;
        // This task is passed as the continuation, so a stop that suspends resumes here at
        // resumePoint 1, and its value is then returned unchanged.
        Object result = client.stopTransmissionUpdates2(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
      }
      case 5 -> {
        if (resumePoint != 0) {
          ResultKt.throwOnFailure(v);
        } else {
          ResultKt.throwOnFailure(v);
          var registrar = (SatelliteAccessConfigurationRegistrar) data;
          // The result of registrar.stateProvider.b() is cast to EnablementStateSource, whose
          // getRegionTags gives a ListenableFuture; await suspends on it without blocking the
          // thread.
          var future = ((EnablementStateSource) registrar.stateProvider.b()).getRegionTags();
          resumePoint = 1;
          // The region tags are awaited but discarded; the task returns Unit.INSTANCE either way.
          if (ListenableFutureKt.await(future, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
          }
        }
        return Unit.INSTANCE;
      }
      case 6 -> {
        // suspend carries the value the gate reads: v on a resume at point 1, or fetchState's
        // result on a first run that did not suspend.
        Object suspend = v;
        checkAndRegister: {
          if (resumePoint != 0) {
            if (resumePoint != 1) {
              // Resumed after registering: the result is the registration status.
              ResultKt.throwOnFailure(v);
              break checkAndRegister;
            }
            // Resumed at point 1: v is fetchState's value, already held in suspend, and it falls
            // through to the gate.
            ResultKt.throwOnFailure(v);
          } else {
            ResultKt.throwOnFailure(v);
            var registrar = (SatelliteAccessConfigurationRegistrar) data;
            resumePoint = 1;
            suspend = registrar.repository.fetchState(this);
            if (suspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
              return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
          }
          // fetchState gates registration. A value of 0 or less logs and returns without
          // registering.
          int maxAccessEnabledStates = ((Number) suspend).intValue();
          // For example, if fetchState gives 0 the skip is logged and the task ends with
          // Unit.INSTANCE; if it gives 2 the task goes on to register.
          if (maxAccessEnabledStates <= 0) {
            SatelliteAccessConfigurationRegistrar.logger.c().j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver$registerForSatelliteAccessConfigurationChanged$1",
                    "invokeSuspend", 38, "SatelliteAccessConfigurationChangeReceiver.kt").
                r("Skipping SatelliteAccessConfigurationChangeReceiver registration due to wrapper version");
            return Unit.INSTANCE;
          }
          var registrar = (SatelliteAccessConfigurationRegistrar) data;
          // Point 2 marks the registration request. On resume at this point, v holds its status.
          resumePoint = 2;
          SatelliteClient client = registrar.repository;
          // runOnSerialQueue gets a SatelliteCallbackContinuation built with 5, and await suspends
          // this task until that queued work yields the value read below.
          suspend = client.runOnSerialQueue(new SatelliteCallbackContinuation(client, registrar, null, 5)).await(this);
          if (suspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
          }
        }
        // Reached straight after an await that did not suspend, or through the break on a resume
        // at point 2. For example, status 0 ends quietly, while status 3 logs result=3.
        int result = ((Number) suspend).intValue();
        // A nonzero status is only logged; the task still completes normally.
        if (result != 0) {
          SatelliteAccessConfigurationRegistrar.logger.g().j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver$registerForSatelliteAccessConfigurationChanged$1",
                  "invokeSuspend", 49, "SatelliteAccessConfigurationChangeReceiver.kt").
              s("Failed to register listener for Satellite access configuration changes [result=%d]", result);
        }
        return Unit.INSTANCE;
      }
      // This mirrors case 6 for unregistration, with the same fetchState gate. The status of
      // request 7 is not inspected, and a resume at point 2 returns Unit.INSTANCE directly.
      default -> {
        Object suspend = v;
        int point = resumePoint;
        // Unlike case 6, throwOnFailure runs once before branching, because every path needs it.
        ResultKt.throwOnFailure(v);
        if (point != 0) {
          if (point != 1) {
            // Resume at point 2: the unregistration has finished and its value is not read.
            return Unit.INSTANCE;
          }
        } else {
          var registrar = (SatelliteAccessConfigurationRegistrar) data;
          resumePoint = 1;
          // Same gate as case 6: a value of 0 or less logs and skips unregistration.
          suspend = registrar.repository.fetchState(this);
          if (suspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
          }
        }
        int maxAccessEnabledStates = ((Number) suspend).intValue();
        if (maxAccessEnabledStates <= 0) {
          SatelliteAccessConfigurationRegistrar.logger.c().j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver$unregisterForSatelliteAccessConfigurationChanged$1",
                  "invokeSuspend", 68, "SatelliteAccessConfigurationChangeReceiver.kt").
              r("Skipping SatelliteAccessConfigurationChangeReceiver unregistration due to wrapper version");
          return Unit.INSTANCE;
        }
        var registrar = (SatelliteAccessConfigurationRegistrar) data;
        resumePoint = 2;
        SatelliteClient client = registrar.repository;
        // Built with 7 and a trailing null, which picks another SatelliteCallbackContinuation
        // constructor; the await is used only to wait for completion.
        Object result = client.runOnSerialQueue(new SatelliteCallbackContinuation(client, registrar, null, 7, null)).await(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * p1 is the completion continuation; the instance invoke is called on only acts as a factory and
   * is never run itself.
   */
  @Override
  public final Object invoke(Object p1) {
    // Each run gets a fresh instance starting at resumePoint 0. The null array casts choose the
    // constructor overload.
    return switch (caseIndex) {
      case 0 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((SatelliteClient) data, completion, 0).invokeSuspend(Unit.INSTANCE);
      }
      case 1 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((Function1) data, completion, 1).invokeSuspend(Unit.INSTANCE);
      }
      case 2 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((SatelliteClient) data, completion, 2, (byte[]) null).invokeSuspend(Unit.INSTANCE);
      }
      case 3 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((SatelliteClient) data, completion, 3, (char[]) null).invokeSuspend(Unit.INSTANCE);
      }
      case 4 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((SatelliteClient) data, completion, 4, (short[]) null).invokeSuspend(Unit.INSTANCE);
      }
      case 5 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((SatelliteAccessConfigurationRegistrar) data, completion, 5).invokeSuspend(Unit.INSTANCE);
      }
      case 6 -> {
        var completion = (Continuation) p1;
        yield new SatelliteEnablementTask((SatelliteAccessConfigurationRegistrar) data, completion, 6, (byte[]) null).invokeSuspend(Unit.INSTANCE);
      }
      default -> {
        var completion = (Continuation) p1;
        // The copy's caseIndex is exactly 7, so later runs see 7 whatever value this instance
        // holds.
        yield new SatelliteEnablementTask((SatelliteAccessConfigurationRegistrar) data, completion, 7, (char[]) null).invokeSuspend(Unit.INSTANCE);
      }
    };
  }
}
