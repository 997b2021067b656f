/*
 * Holds four suspend bodies that share one set of fields: a receiver, a subscription id and a
 * duration. Mode 1 asks the updater whether an OTA is in progress. If it is, the body sleeps for
 * the duration and asks again, and it returns true as soon as a check answers false. Modes 0, 2
 * and 3 build a VoiceRecoveryCoroutine with code 2, 5 or 6 and hand it to
 * CoroutineRunner.withTimeoutOrNull with the duration in milliseconds, then pass the outcome
 * through. create copies the fields into a fresh instance, and invokeSuspend is re-entered on each
 * resume, using label to find where it stopped.
 */
package unnamed;

import java.time.Duration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * One class carries four coroutine bodies, and mode picks which one runs. Mode 1 polls OTA
 * progress. Modes 0, 2 and 3 run a VoiceRecoveryCoroutine under a timeout.
 */
public final class CarrierSettingsWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point. It is 0 before the first call that may suspend and 1 after such a call. In mode
    * 1 it is also 2 after the pause between OTA checks.
    */
   int label;
   private final int mode;
   /**
    * Typed as Object because what it holds depends on mode: a CarrierSettingsUpdaterImpl in mode 1
    * and a VoiceRecoveryService in the other modes. create and invokeSuspend cast it back to the
    * type their branch expects.
    */
   final Object receiver;
   final int subId;
   /**
    * In mode 1 this is the pause between OTA checks, not an overall limit. In the other modes it
    * is the limit given to withTimeoutOrNull.
    */
   final Duration timeout;

   public CarrierSettingsWaitCoroutine(CarrierSettingsUpdaterImpl updater, int subId, Duration timeout, Continuation completion, int mode) {
      // Arity 2 matches Function2: the scope plus the completion.
      super(2, completion);
      this.mode = mode;
      this.receiver = updater;
      this.subId = subId;
      this.timeout = timeout;
   }

   public CarrierSettingsWaitCoroutine(Duration timeout, int subId, VoiceRecoveryService service, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.timeout = timeout;
      this.subId = subId;
      this.receiver = service;
   }

   public CarrierSettingsWaitCoroutine(Duration timeout, VoiceRecoveryService service, int subId, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.timeout = timeout;
      this.receiver = service;
      this.subId = subId;
   }

   public CarrierSettingsWaitCoroutine(Duration timeout, VoiceRecoveryService service, int subId, Continuation completion, int mode, byte[] marker) {
      super(2, completion);
      this.mode = mode;
      this.timeout = timeout;
      this.receiver = service;
      this.subId = subId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each branch rebuilds the instance with the same mode and fields but the new completion, so
      // every run starts at label 0. Any mode above 2 falls through to the default and becomes
      // mode 3.
      switch (this.mode) {
         case 0:
            return new CarrierSettingsWaitCoroutine(this.timeout, this.subId, (VoiceRecoveryService) this.receiver, completion, 0);
         case 1:
            return new CarrierSettingsWaitCoroutine((CarrierSettingsUpdaterImpl) this.receiver, this.subId, this.timeout, completion, 1);
         case 2:
            return new CarrierSettingsWaitCoroutine(this.timeout, (VoiceRecoveryService) this.receiver, this.subId, completion, 2);
         default:
            return new CarrierSettingsWaitCoroutine(this.timeout, (VoiceRecoveryService) this.receiver, this.subId, completion, 3, null);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy with Unit as its first input. create receives the scope but never reads
      // it.
      return ((CarrierSettingsWaitCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.mode) {
         case 0: {
            // A non-zero label means withTimeoutOrNull suspended earlier. Its outcome arrives here
            // as result and is returned once any failure it carries has been rethrown.
            if (this.label != 0) {
               Coroutines.throwOnFailure(result);
               return result;
            }
            Coroutines.throwOnFailure(result);
            long timeoutMillis = this.timeout.toMillis();
            // Code 2 picks which VoiceRecoveryCoroutine body runs under the time limit.
            VoiceRecoveryCoroutine block = new VoiceRecoveryCoroutine(this.subId, (VoiceRecoveryService) this.receiver, null, 2);
            // Set before the call so that a suspension resumes into the branch above instead of
            // starting another block.
            this.label = 1;
            Object outcome = CoroutineRunner.withTimeoutOrNull(timeoutMillis, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            return outcome;
         }
         case 1: {
            int label = this.label;
            // Label 1 means resuming with the answer from isOtaInProgress. Any other label,
            // including 2 after the pause, takes the else branch and asks again.
            if (label != 0 && label == 1) {
               Coroutines.throwOnFailure(result);
            } else {
               Coroutines.throwOnFailure(result);
               this.label = 1;
               // Example: with a 5 s duration and an OTA that ends at 12 s, checks run at 0, 5, 10
               // and 15 s. The body returns true after about 15 s.
               result = ((CarrierSettingsUpdaterImpl) this.receiver).isOtaInProgress(this.subId, this);
               if (result == suspended) {
                  return suspended;
               }
            }
            // Polls until the OTA update is no longer in progress.
            while (true) {
               // A true answer means the OTA is still running, so the body logs, sleeps and checks
               // once more.
               if ((Boolean) result) {
                  ((LogBuilder) CarrierSettingsUpdaterImpl.logger.atInfo()
                          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl$waitForOtaCompletion$2",
                                  "invokeSuspend", 72, "CarrierSettingsUpdaterImpl.kt"))
                          .log("Waiting for OTA to complete for subId: %d", this.subId);
                  long pollMillis = this.timeout.toMillis();
                  // Label 2 makes the resume after delay take the else branch above, which issues
                  // a new check.
                  this.label = 2;
                  if (DelayKt.delay(pollMillis, this) == suspended) {
                     // delay suspended, so the loop exits to hand back the suspension marker.
                     break;
                  }
                  this.label = 1;
                  result = ((CarrierSettingsUpdaterImpl) this.receiver).isOtaInProgress(this.subId, this);
                  if (result != suspended) {
                     // The check answered without suspending, so its value is tested at the top of
                     // the loop.
                     continue;
                  }
                  break;
               }
               ((LogBuilder) CarrierSettingsUpdaterImpl.logger.atInfo()
                       .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl$waitForOtaCompletion$2",
                               "invokeSuspend", 75, "CarrierSettingsUpdaterImpl.kt"))
                       .log("Carrier settings update completed for subId: %d", this.subId);
               // Reached only when a check reports no OTA in progress. The body then gives true to
               // its caller.
               return true;
            }
            // Reached only through a break after delay or isOtaInProgress suspended.
            return suspended;
         }
         case 2: {
            if (this.label != 0) {
               Coroutines.throwOnFailure(result);
               return result;
            }
            Coroutines.throwOnFailure(result);
            long timeoutMillis = this.timeout.toMillis();
            // Code 5 picks the VoiceRecoveryCoroutine body for this mode, otherwise handled like
            // mode 0.
            VoiceRecoveryCoroutine block = new VoiceRecoveryCoroutine((VoiceRecoveryService) this.receiver, this.subId, null, 5, (short[]) null);
            this.label = 1;
            Object outcome = CoroutineRunner.withTimeoutOrNull(timeoutMillis, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            return outcome;
         }
         default: {
            int label = this.label;
            Coroutines.throwOnFailure(result);
            // failure is rethrown before the label test here, so both the first entry and a resume
            // check result first.
            if (label != 0) {
               return result;
            }
            long timeoutMillis = this.timeout.toMillis();
            // Code 6 picks the VoiceRecoveryCoroutine body for mode 3.
            VoiceRecoveryCoroutine block = new VoiceRecoveryCoroutine((VoiceRecoveryService) this.receiver, this.subId, null, 6, (int[]) null);
            this.label = 1;
            Object outcome = CoroutineRunner.withTimeoutOrNull(timeoutMillis, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            return outcome;
         }
      }
   }
}
