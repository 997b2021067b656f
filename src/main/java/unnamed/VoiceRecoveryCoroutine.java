/*
 * Holds eight separate suspend blocks in one class, chosen by variant. invoke, create and
 * invokeSuspend each switch on variant, and create builds a fresh instance with the same receiver,
 * subId and variant for every run. Variants 0 and 2 to 6 act on a VoiceRecoveryService: waiting
 * for voice service loss, IMS waits, polling the phone number under a timeout, and a connectivity
 * flow. Variant 1 re-checks a cellular recommendation after a delay, and the default sets the
 * preferred opportunistic data subscription. In each block label 0 means first entry and a nonzero
 * label means resumption after the single suspension point; variant 6 uses 1 or 2 to record which
 * branch suspended.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.time.Duration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Each variant is a separate suspend block sharing this class.
public final class VoiceRecoveryCoroutine extends SuspendingLambda implements Function2<Object, Object, Object> {
   final int subId;
   int label;
   /**
    * Only 0 to 6 have branches of their own. Any other value falls to the default branch, which
    * casts receiver to PrivateNetworkManager, and create rebuilds such instances with variant 7.
    */
   private final int variant;
   /**
    * Its runtime type must match the variant, because each branch casts it directly and a wrong
    * pairing throws ClassCastException.
    */
   final Object receiver;

   public VoiceRecoveryCoroutine(int subId, CellularDiagnosticRecommendationService service, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.subId = subId;
      this.receiver = service;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Every branch does the same thing: it builds a new instance for this scope and completion
      // and starts it with Unit as the first result.
      switch (this.variant) {
         case 0:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((VoiceRecoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Variant 0 resumed: the wait result is returned unchanged.
            if (this.label != 0) {
               ResultChecks.throwOnFailure(result);
               return result;
            }
            ResultChecks.throwOnFailure(result);
            ((LogRecord) VoiceRecoveryService.LOG.atInfo()
                  .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$attemptRecovery$serviceLostResult$1$serviceLost$1",
                  "invokeSuspend", 193, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                  .log("Waiting for voice service to be lost");
            Object receiver = this.receiver;
            int subId = this.subId;
            // The timeout comes from the recovery flags in milliseconds; for example 30000 gives a
            // 30-second Duration for the carrier settings wait.
            Duration timeout = Duration.ofMillis(RecoveryFlagsProvider.instance.flags().getRecoveryServiceLostTimeoutMs());
            this.label = 1;
            VoiceRecoveryService service = (VoiceRecoveryService) receiver;
            CarrierSettingsWaitCoroutine waiter = new CarrierSettingsWaitCoroutine(timeout, service, subId, null, 3, null);
            // Passes service.scope and the waiter to CoroutineLauncher.runWithContext, and returns
            // whatever it produces after any suspension.
            Object waitResult = CoroutineLauncher.runWithContext(service.scope, waiter, this);
            if (waitResult == suspended) {
               return suspended;
            }
            return waitResult;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Variant 1 resumed after the delay: setup is skipped and control goes straight to the
            // re-check below.
            if (this.label != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               long delayMillis = RecoveryFlagsProvider.instance.flags().getCellularDiagnosticRecommendationNetworkValidationDelayMs();
               LogRecord logRecord = (LogRecord) CellularDiagnosticRecommendationService.LOGGER.atDebug()
                     .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService$updateRecommendationAfterDelay$1",
                     "invokeSuspend", 167, "CellularDiagnosticRecommendationService.kt");
               int subId = this.subId;
               logRecord.logWithIntAndLong("subId: %d, validateRecommendationJob launched with delay of %d ms", subId, delayMillis);
               CellularDiagnosticRecommendationMetricsHandler metricsHandler = ((CellularDiagnosticRecommendationService) this.receiver).metricsHandlerProvider;
               // The subscription state is updated before the start time is stamped. A missing
               // per-subscription handler is only logged, and the delay still runs.
               metricsHandler.updateSubscriptionState(subId, true, true, false);
               CellularDiagnosticRecommendationMetricsSubIdHandler subIdHandler =
                     (CellularDiagnosticRecommendationMetricsSubIdHandler) metricsHandler.subIdMetricsHandlers.get(subId);
               if (subIdHandler != null) {
                  subIdHandler.startElapsedRealtime = SystemClock.elapsedRealtime();
               } else {
                  ((LogRecord) CellularDiagnosticRecommendationMetricsHandler.LOGGER.atError()
                        .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationMetricsHandlerImpl",
                        "startNewValidation", 63, "CellularDiagnosticRecommendationMetricsHandlerImpl.kt"))
                        .logWithInt("No recommendation metrics handler found for subscription ID: %d", subId);
               }
               this.label = 1;
               // The delay uses the flag value logged above; for example 5000 makes the re-check
               // run about five seconds after launch.
               if (DelayKt.delay(delayMillis, this) == suspended) {
                  return suspended;
               }
            }
            Object receiver = this.receiver;
            int subId = this.subId;
            Integer key = Integer.valueOf(subId);
            CellularDiagnosticRecommendationService service = (CellularDiagnosticRecommendationService) receiver;
            // The capabilities are looked up with the boxed subId and then judged by
            // isCellularRecommendedCriteriaMet.
            boolean validated = service.isCellularRecommendedCriteriaMet(subId, (NetworkCapabilities) service.capabilitiesBySubId.get(key));
            ((LogRecord) CellularDiagnosticRecommendationService.LOGGER.atDebug()
                  .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService$updateRecommendationAfterDelay$1",
                  "invokeSuspend", 179, "CellularDiagnosticRecommendationService.kt"))
                  .logWithIntAndBoolean("subId: %d, validatedRecommendation: %b", subId, validated);
            // The recommendation is overwritten with the freshly computed result, and the block
            // completes with Unit.
            CellularDiagnosticRecommendationService.setRecommendation(service, subId, validated);
            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultChecks.throwOnFailure(result);
               return result;
            }
            ResultChecks.throwOnFailure(result);
            int subId = this.subId;
            Object receiver = this.receiver;
            ImsWaitSuspend lambda = new ImsWaitSuspend(subId, (VoiceRecoveryService) receiver, null, 2);
            // Variant 2 suspends until the callbackFlow built from ImsWaitSuspend (mode 2) emits,
            // and returns that first value.
            Flow flow = FlowKt.callbackFlow(lambda);
            this.label = 1;
            Object first = FlowTerminals.first(flow, this);
            if (first == suspended) {
               return suspended;
            }
            return first;
         }
         case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Variant 3 has no label check: every entry, including a resumption after a delay,
            // runs the poll loop again from the top.
            ResultChecks.throwOnFailure(result);
            Object delayResult;
            // Poll until the subscription reports a phone number.
            do {
               CharSequence phoneNumber = ((VoiceRecoveryService) this.receiver).subscriptionManager.getPhoneNumber(this.subId);
               // A non-empty number ends polling at once and returns true; an empty number leads
               // to another delay.
               if (phoneNumber.length() > 0) {
                  return true;
               }
               Duration pollInterval = Duration.ofMillis(RecoveryFlagsProvider.instance.flags().getRecoveryPhoneNumberPollingIntervalMs());
               this.label = 1;
               // The interval comes from a flag; for example 1000 ms means one read per second
               // until a number appears or the enclosing timeout cancels the loop.
               delayResult = DelayKt.delay(pollInterval.toMillis(), this);
               // The loop repeats only when the delay finished without suspending. Otherwise
               // COROUTINE_SUSPENDED is returned, and the resumed call re-enters the loop.
               if (delayResult != suspended) {
                  delayResult = Unit.INSTANCE;
               }
            } while (delayResult != suspended);
            return suspended;
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultChecks.throwOnFailure(result);
               return result;
            }
            ResultChecks.throwOnFailure(result);
            ((LogRecord) VoiceRecoveryService.LOG.atInfo()
                  .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForPhoneNumber$2",
                  "invokeSuspend", 498, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                  .log("Voice service is available, waiting for phone number");
            long timeoutMillis = RecoveryFlagsProvider.instance.flags().getRecoveryPhoneNumberWaitTimeoutMs();
            Object receiver = this.receiver;
            int subId = this.subId;
            // Variant 4 runs variant 3 as the body to be timed, with the timeout read from a flag.
            VoiceRecoveryCoroutine pollPhoneNumber = new VoiceRecoveryCoroutine((VoiceRecoveryService) receiver, subId, (Continuation) null, 3, (byte[]) null);
            this.label = 1;
            // Whatever CoroutineRunner.withTimeoutOrNull produces is returned unchanged once it
            // completes.
            Object timeoutResult = CoroutineRunner.withTimeoutOrNull(timeoutMillis, pollPhoneNumber, this);
            if (timeoutResult == suspended) {
               return suspended;
            }
            return timeoutResult;
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultChecks.throwOnFailure(result);
               return result;
            }
            ResultChecks.throwOnFailure(result);
            Object receiver = this.receiver;
            int subId = this.subId;
            VoiceRecoveryService service = (VoiceRecoveryService) receiver;
            // Variant 5 scopes the TelephonyManager to subId before building the
            // ConnectivityCoroutine flow, and returns the flow's first value.
            TelephonyManager manager = service.telephonyManager.createForSubscriptionId(subId);
            ConnectivityCoroutine lambda = new ConnectivityCoroutine(manager, service, null, 4);
            Flow flow = FlowKt.callbackFlow(lambda);
            this.label = 1;
            Object first = FlowTerminals.first(flow, this);
            if (first == suspended) {
               return suspended;
            }
            return first;
         }
         case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            boolean recovered;
            if (label == 0) {
               ResultChecks.throwOnFailure(result);
               // The recovery flag selects one of two ImsWaitSuspend forms. Labels 1 and 2 record
               // which one suspended, although both resume paths simply return the Boolean.
               boolean enabled = RecoveryFlagsProvider.isRecoveryEnabled();
               Object receiver = this.receiver;
               if (enabled) {
                  int subId = this.subId;
                  this.label = 1;
                  ImsWaitSuspend lambda = new ImsWaitSuspend((VoiceRecoveryService) receiver, subId, null, 0);
                  result = FlowTerminals.first(FlowKt.callbackFlow(lambda), this);
                  if (result == suspended) {
                     return suspended;
                  }
                  recovered = (Boolean) result;
               } else {
                  int subId = this.subId;
                  this.label = 2;
                  ImsWaitSuspend lambda = new ImsWaitSuspend(subId, (VoiceRecoveryService) receiver, null, 3, null);
                  result = FlowTerminals.first(FlowKt.callbackFlow(lambda), this);
                  if (result == suspended) {
                     return suspended;
                  }
                  recovered = (Boolean) result;
               }
            } else if (label != 1) {
               ResultChecks.throwOnFailure(result);
               recovered = (Boolean) result;
            } else {
               ResultChecks.throwOnFailure(result);
               recovered = (Boolean) result;
            }
            return recovered;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // The failure check comes before the label test, so a failed resumption throws instead
            // of being returned.
            ResultChecks.throwOnFailure(result);
            if (label != 0) {
               return result;
            }
            Object receiver = this.receiver;
            int subId = this.subId;
            this.label = 1;
            // Bridges a callback API to suspension: PreferredDataCallback is given this
            // continuation, and getResult yields COROUTINE_SUSPENDED until the callback resumes
            // it.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            continuation.initCancellability();
            PrivateNetworkManager networkManager = (PrivateNetworkManager) receiver;
            TelephonyManager manager = networkManager.getTelephonyManager();
            PreferredDataCallback callback = new PreferredDataCallback(subId, continuation);
            // The false argument is the needValidation parameter, and the callback runs on the
            // network manager's executor.
            manager.setPreferredOpportunisticDataSubscription(subId, false, networkManager.executor, callback);
            Object outcome = continuation.getResult();
            if (outcome == suspended) {
               return suspended;
            }
            return outcome;
         }
      }
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Copies receiver and subId and keeps the variant, except that the default branch always
      // produces variant 7.
      switch (this.variant) {
         case 0: {
            Object receiver = this.receiver;
            int subId = this.subId;
            return new VoiceRecoveryCoroutine((VoiceRecoveryService) receiver, subId, completion, 0);
         }
         case 1:
            return new VoiceRecoveryCoroutine(this.subId, (CellularDiagnosticRecommendationService) this.receiver, completion, 1);
         case 2:
            return new VoiceRecoveryCoroutine(this.subId, (VoiceRecoveryService) this.receiver, completion, 2);
         case 3: {
            Object receiver = this.receiver;
            int subId = this.subId;
            return new VoiceRecoveryCoroutine((VoiceRecoveryService) receiver, subId, completion, 3, (byte[]) null);
         }
         case 4: {
            Object receiver = this.receiver;
            int subId = this.subId;
            return new VoiceRecoveryCoroutine((VoiceRecoveryService) receiver, subId, completion, 4, (char[]) null);
         }
         case 5: {
            Object receiver = this.receiver;
            int subId = this.subId;
            return new VoiceRecoveryCoroutine((VoiceRecoveryService) receiver, subId, completion, 5, (short[]) null);
         }
         case 6: {
            Object receiver = this.receiver;
            int subId = this.subId;
            return new VoiceRecoveryCoroutine((VoiceRecoveryService) receiver, subId, completion, 6, (int[]) null);
         }
         default: {
            Object receiver = this.receiver;
            int subId = this.subId;
            return new VoiceRecoveryCoroutine((PrivateNetworkManager) receiver, subId, completion, 7);
         }
      }
   }

   /**
    * The constructor overloads differ only in parameter order, receiver type or an unused trailing
    * array; each one sets variant, subId and receiver.
    */
   public VoiceRecoveryCoroutine(int subId, VoiceRecoveryService service, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.subId = subId;
      this.receiver = service;
   }

   public VoiceRecoveryCoroutine(VoiceRecoveryService service, int subId, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.receiver = service;
      this.subId = subId;
   }

   /**
    * The marker array is never read; its element type only selects this overload.
    */
   public VoiceRecoveryCoroutine(VoiceRecoveryService service, int subId, Continuation completion, int variant, byte[] marker) {
      super(2, completion);
      this.variant = variant;
      this.receiver = service;
      this.subId = subId;
   }

   public VoiceRecoveryCoroutine(VoiceRecoveryService service, int subId, Continuation completion, int variant, char[] marker) {
      super(2, completion);
      this.variant = variant;
      this.receiver = service;
      this.subId = subId;
   }

   public VoiceRecoveryCoroutine(VoiceRecoveryService service, int subId, Continuation completion, int variant, int[] marker) {
      super(2, completion);
      this.variant = variant;
      this.receiver = service;
      this.subId = subId;
   }

   public VoiceRecoveryCoroutine(VoiceRecoveryService service, int subId, Continuation completion, int variant, short[] marker) {
      super(2, completion);
      this.variant = variant;
      this.receiver = service;
      this.subId = subId;
   }

   /**
    * Used for the default branch, where receiver is a PrivateNetworkManager.
    */
   public VoiceRecoveryCoroutine(PrivateNetworkManager networkManager, int subId, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.receiver = networkManager;
      this.subId = subId;
   }
}
