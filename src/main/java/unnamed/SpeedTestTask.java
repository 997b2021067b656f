/*
 * Drives one speed-test session from preparation to cleanup as a resumable coroutine body. It
 * reports a PREPARING progress update and awaits prepareNetwork for the session id. On a
 * DiagnosticSuccess it hands a SpeedTestExecution for the returned network to CoroutineUtils.m; on
 * a DiagnosticFailure it logs and reports a failed outcome. Cancellation and other exceptions
 * become CANCELLED or FAILED outcomes instead of propagating, and unless the body is only
 * suspending, the finally block unregisters any callback obtained and removes the session key from
 * pendingRequests under the service lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.Lock;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpeedTestTask extends SuspendLambda implements Function2<Object, Object, Object>{
   final Integer $sessionId;

   final String $sessionKey;

   final RequestType $request;

   final SpeedTestSession $settings;

   final SpeedTestDiagnostics service;
   /**
    * Resume point: 0 for the first pass, 1 after prepareNetwork, 2 after CoroutineUtils.m returns
    * for the execution.
    */
   int label;

   final SpeedTestCallbackProxy reporter;
   /**
    * The callback and network are stored here before the label-2 suspension so cleanup and the
    * error handler still have them after resuming.
    */
   Object networkCallback;
   Object boundNetwork;

   public SpeedTestTask(SpeedTestDiagnostics service, SpeedTestCallbackProxy speedTestCallbackProxy, Integer id, String sessionKey, RequestType request, SpeedTestSession speedTestSession, Continuation continuation) {
      super(2, continuation);
      this.service = service;
      this.reporter = speedTestCallbackProxy;
      this.$sessionId = id;
      this.$sessionKey = sessionKey;
      this.$request = request;
      this.$settings = speedTestSession;
   }

@Override
   public final Object invoke(Object obj, Object obj2) {
      // As in SpeedTestExecution, a fresh instance from create runs from label 0 with Unit.
      Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      return ((SpeedTestTask) continuation).invokeSuspend(unit);
   }

@Override
   public final Object invokeSuspend(Object obj)  {
         CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
           int i = this.label;
           // Both stay null until a DiagnosticSuccess fills them or label 2 restores them; until
           // then finally has no callback to unregister and the error handler no network to
           // diagnose.
           Object nwCallback = null;
           Object nw = null;
           // Cleanup in the finally block must not run when the coroutine only suspends.
           boolean suspended = false;

         if (i == 0) {
            ResultKt.throwOnFailure(obj);
         }
         try {
            try {
               // The network and callback are restored before throwOnFailure so cleanup and
               // diagnosis can use them even when the execution failed.
               if (i == 2) {
                  nw = this.boundNetwork;
                  nwCallback = this.networkCallback;
                  ResultKt.throwOnFailure(obj);
               } else {
                  if (i == 0) {
                     SpeedTestProgressState progress = SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_PREPARING;
                     SpeedTestDiagnostics sThis = this.service;
                     SpeedTestCallbackProxy speedTestCallbackProxy = this.reporter;

                     log progLabels = SpeedTestMetrics.DEFAULT_INSTANCE.p();
                     progLabels.getClass();
                     MetricEvent.setProgressState(progress, progLabels);

                     // PREPARING is reported before preparation starts, so the reporter sees it
                     // even if prepareNetwork later fails.
                     SpeedTestDiagnostics.reportProgress(speedTestCallbackProxy, MetricEvent.buildProgress(progLabels));

                     Integer preparationId = this.$sessionId;

                     // label is set before the call so a suspended prepareNetwork resumes into the
                     // label-1 branch below.
                     this.label = 1;

                     obj = sThis.prepareNetwork(preparationId, this);
                     if(obj == coroutineSingletons){
                        suspended = true;
                        return coroutineSingletons;
                     }
                  } else {
                     // Resuming at label 1: obj is prepareNetwork's result, or a failure rethrown
                     // here into the catch blocks.
                     ResultKt.throwOnFailure(obj);
                  }

                  MetricEvent result = (MetricEvent) obj;

                  if(result instanceof DiagnosticSuccess){
                     DiagnosticSuccess success = (DiagnosticSuccess) result;
                     nwCallback = success.callback;
                     nw = success.network;

                     SpeedTestDiagnostics sampleOutcome = this.service;
                     RequestType speedTestRequest = this.$request;
                     SpeedTestSession netMen = this.$settings;
                     int timeMs = netMen.timeoutMillis;
                     // Unknown numbers fall back to UNRECOGNIZED rather than null, and a missing
                     // sessionInfo to DEFAULT_INSTANCE; the failure, cancellation and error paths
                     // repeat these fallbacks.
                     SpeedTestType testType = SpeedTestType.forNumber(netMen.networkType);
                     if(testType == null){
                        testType = SpeedTestType.UNRECOGNIZED;
                     }

                     testType.getClass();
                     TransportType transport = TransportType.forNumber(netMen.transport);
                     if(transport == null){
                        transport = TransportType.UNRECOGNIZED;
                     }

                     transport.getClass();

                     SpeedTestCallbackProxy outcomeStatus = this.reporter;
                     LabeledMessage localMng = netMen.sessionInfo;
                     if(localMng == null){
                        localMng = LabeledMessage.DEFAULT_INSTANCE;
                     }

                     localMng.getClass();

                     // Saved before suspending because locals are lost across the return.
                     this.networkCallback = nwCallback;
                     this.boundNetwork = nw;
                     this.label = 2;
                     // The execution gets a null completion; this task's own continuation goes
                     // separately to CoroutineUtils.m.
                     SpeedTestExecution execution = new SpeedTestExecution(timeMs, sampleOutcome, (Network) nw, speedTestRequest, transport, testType, outcomeStatus, localMng, null);
                     Object res = CoroutineUtils.m(execution, this);
                     // Only COROUTINE_SUSPENDED returns early, with suspended set so finally
                     // leaves the callback and pending entry in place.
                     if((res != coroutineSingletons ? Unit.INSTANCE : res) == coroutineSingletons) {
                        suspended = true;
                        return coroutineSingletons;
                     }
                  }
                  else{
                     // Any other result throws NoWhenBranchMatchedException, a RuntimeException,
                     // which the generic handler reports as FAILED with UNSPECIFIED, since no
                     // network was obtained.
                     if(!(result instanceof DiagnosticFailure)){
                        throw new NoWhenBranchMatchedException();
                     }
                     DiagnosticFailure failure = (DiagnosticFailure) result;
                     SpeedTestSession speedTestSession = this.$settings;
                     SpeedTestType diag = SpeedTestType.forNumber(speedTestSession.networkType);
                     if(diag == null){
                        diag = SpeedTestType.UNRECOGNIZED;
                     }

                     diag.getClass();

                     TransportType types = TransportType.forNumber(speedTestSession.transport);
                     if(types == null){
                        types = TransportType.UNRECOGNIZED;
                     }


                     types.getClass();
                     SpeedTestDiagnosticResult networkDiag = failure.diagnosticResult;
                     SpeedTestCallbackProxy error = this.reporter;

                     LabeledMessage label = speedTestSession.sessionInfo;
                     if(label == null) {
                        label = LabeledMessage.DEFAULT_INSTANCE;
                     }

                     label.getClass();

                     ((kkm) SpeedTestDiagnostics.logger.h().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "handleNetworkFailure", 289, "DiagnosticSpeedTestServiceImpl.kt"))
                           .log("Network not available for transport %s", types.name());

                     // The failed outcome carries the diagnostic that came with the failure, not
                     // one computed here.
                     SpeedTestDiagnostics.reportOutcome(error, diag, types, SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_FAILED, networkDiag, label);

                  }
               }
            } catch (CancellationException e) {
                  // Cancellation is caught ahead of the general handler because
                  // CancellationException is itself an Exception; it is reported as CANCELLED with
                  // an interrupted-by-user diagnostic and is not rethrown.
                  String id = this.$sessionKey;
                  SpeedTestSession session = this.$settings;
                  SpeedTestType type = SpeedTestType.forNumber(session.networkType);
                  if (type == null) {
                     type = SpeedTestType.UNRECOGNIZED;
                  }

                  type.getClass();
                  TransportType transportHandler = TransportType.forNumber(session.transport);
                  if (transportHandler == null) {
                     transportHandler = TransportType.UNRECOGNIZED;
                  }

                  transportHandler.getClass();

                  SpeedTestCallbackProxy collectStatus = this.reporter;
                  LabeledMessage localData = session.sessionInfo;

                  if (localData == null) {
                     localData = LabeledMessage.DEFAULT_INSTANCE;
                  }

                  localData.getClass();
                  kkm params = (kkm) SpeedTestDiagnostics.logger.f().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "handleCancellation", 336, "DiagnosticSpeedTestServiceImpl.kt");

                  String str = "Session %s cancelled. Reporting failure with %s";
                  SpeedTestDiagnosticResult diagnostic = SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_BY_USER;

                  params.log(str, id, diagnostic);
                  SpeedTestDiagnostics.reportOutcome(collectStatus, type, transportHandler, SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_CANCELLED, diagnostic, localData);

            } catch (Exception e) {
                     String testEx = this.$sessionKey;
                     SpeedTestSession getTestValue = this.$settings;
                     SpeedTestType testType = SpeedTestType.forNumber(getTestValue.networkType);
                     if (testType == null) {
                        testType = SpeedTestType.UNRECOGNIZED;
                     }

                     testType.getClass();
                     TransportType condition = TransportType.forNumber(getTestValue.transport);
                     if (condition == null) {
                        condition = TransportType.UNRECOGNIZED;
                     }

                     condition.getClass();

                     SpeedTestCallbackProxy userStr = this.reporter;
                     LabeledMessage collectKey = getTestValue.sessionInfo;

                     if (collectKey == null) {
                        collectKey = LabeledMessage.DEFAULT_INSTANCE;
                     }

                     collectKey.getClass();

                     ((kkm) ((kkm) SpeedTestDiagnostics.logger.g()).withCause(e).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "handleError", 359, "DiagnosticSpeedTestServiceImpl.kt"))
                           .log("Speed test failed for session %s", testEx);

                     // A ThresholdExceededException gives THRESHOLD_EXCEEDED; otherwise a known
                     // network is judged by diagnoseNetwork, and a failure before any network,
                     // e.g. from prepareNetwork, gives UNSPECIFIED.
                     SpeedTestDiagnosticResult testCase = e instanceof ThresholdExceededException ? SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_THRESHOLD_EXCEEDED
                    : nw != null ? this.service.diagnoseNetwork((Network) nw) : SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_UNSPECIFIED;

                     SpeedTestDiagnostics.reportOutcome(userStr, testType, condition, SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_FAILED, testCase, collectKey);
            }
         }
      finally{
         // Runs after completion, after a handled exception and for any Throwable that escapes,
         // but not on a suspending return, where the resumed call still needs the callback and the
         // pending entry.
         if (!suspended) {
            if(nwCallback != null){
               // Only a callback from a DiagnosticSuccess is unregistered; a failure during
               // preparation leaves nwCallback null.
               this.service.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) nwCallback);
            }

            SpeedTestDiagnostics sessionObj = this.service;
            String sessionKey = this.$sessionKey;
            Lock lock = sessionObj.lock;

            // The pending entry is removed under the service lock, and the inner finally unlocks
            // it even if remove throws.
            lock.lock();
            try{
            SessionInfo dat = (SessionInfo) sessionObj.pendingRequests.remove(sessionKey);
            }finally {
               lock.unlock();

            }
         }

      }
      return Unit.INSTANCE;

   }

@Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Only the captured arguments are copied; label and the saved network fields start fresh.
      return new SpeedTestTask(this.service, this.reporter, this.$sessionId, this.$sessionKey, this.$request, this.$settings, continuation);
   }

}
