/*
 * Runs one voice recovery session as a suspendable job and removes the session from the owner's
 * sessions map on each outcome of the recovery call. Progress goes through a
 * RecoveryProgressTracker wrapping a type 0 ImsRegistrationFlow built on the request. The owner's
 * performRecovery does the work. If it suspends, the tracker is kept in suspendResult, and the
 * outcome arrives as result on the resumed call. A CancellationException is reported as cancelled
 * and any other Exception as failed for an unknown reason; other throwables are rethrown without a
 * report.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VoiceRecoveryJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Keeps the progress tracker across the suspension, so the resumed run reports through the same
    * tracker.
    */
   Object suspendResult;
   int label;
   final VoiceRecoveryService owner;
   final int subId;
   final String sessionId;
   final ServiceBinder request;
   final SpeedTestDiagnostic callbacks;

   public VoiceRecoveryJob(VoiceRecoveryService voiceRecoveryService, int subId, String sessionId, ServiceBinder request, SpeedTestDiagnostic callbacks, Continuation continuation) {
      super(2, continuation);
      this.owner = voiceRecoveryService;
      this.subId = subId;
      this.sessionId = sessionId;
      this.request = request;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs a fresh copy made by create; p1 is cast to Callback3, but create does not use it.
      return ((VoiceRecoveryJob) this.create((Callback3) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         RecoveryProgressTracker listener;
         switch (this.label) {
            case 0: {
               ResultKt.throwOnFailure(result);
               VoiceRecoveryService service = this.owner;
               ServiceBinder request = this.request;
               // Type 0 sends each progress update through the request as a serialized message,
               // and logs rather than throws when sending fails.
               ImsRegistrationFlow stateListener = new ImsRegistrationFlow(request, 0);
               listener = new RecoveryProgressTracker(stateListener);

               try {
                  LabeledMessage session = this.callbacks.resultDetails;
                  // A missing resultDetails falls back to the default message, here and in every
                  // report below.
                  if (session == null) {
                     session = LabeledMessage.DEFAULT_INSTANCE;
                  }
                  // The tracker is saved before label is set, because the resumed run reads it
                  // back from suspendResult.
                  this.suspendResult = listener;
                  this.label = 1;
                  // If performRecovery returns without suspending, control falls through to the
                  // session removal after the try.
                  if (service.performRecovery(this.subId, this.sessionId, request, session, listener, this) == suspended) {
                     return suspended;
                  }
               } catch (CancellationException e) {
                  // Cancellation is caught before Exception because CancellationException is
                  // itself an Exception. It is reported as cancelled with an unspecified
                  // diagnostic result.
                  try {
                     ((LogRecord) VoiceRecoveryService.LOG.atInfo().withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$recoverVoiceService$job$1", "invokeSuspend", 109, "DiagnosticVoiceRecoveryServiceImpl.kt")).logWithArgs("Voice recovery cancelled for sessionId: %s", this.sessionId);
                     LabeledMessage session = this.callbacks.resultDetails;
                     if (session == null) {
                        session = LabeledMessage.DEFAULT_INSTANCE;
                     }
                     VoiceRecoveryService.notifyResult(this.request, RecoveryResult.RECOVERY_RESULT_CANCELLED, RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED, session, listener);
                  } finally {
                     // The removal sits in finally, so the session is dropped even if the report
                     // itself throws.
                     this.owner.sessions.remove(this.sessionId);
                  }
                  return Unit.INSTANCE;
               } catch (Exception e) {
                  // Any other exception is logged at error level and reported as failed for an
                  // unknown reason.
                  try {
                     LogRecord logger = (LogRecord) ((LogRecord) VoiceRecoveryService.LOG.atError()).withCause(e).withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$recoverVoiceService$job$1", "invokeSuspend", 118, "DiagnosticVoiceRecoveryServiceImpl.kt");
                     logger.logWithArgs("Voice recovery failed for sessionId: %s", this.sessionId);
                     LabeledMessage session = this.callbacks.resultDetails;
                     if (session == null) {
                        session = LabeledMessage.DEFAULT_INSTANCE;
                     }
                     VoiceRecoveryService.notifyResult(this.request, RecoveryResult.RECOVERY_RESULT_FAILED, RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON, session, listener);
                  } finally {
                     this.owner.sessions.remove(this.sessionId);
                  }
                  return Unit.INSTANCE;
               } catch (Throwable thrown) {
                  // Errors and other non-Exception throwables skip the report, but the session is
                  // still removed before they propagate.
                  this.owner.sessions.remove(this.sessionId);
                  throw thrown;
               }

               this.owner.sessions.remove(this.sessionId);
               return Unit.INSTANCE;
            }
            default: {
               // resumed after the suspended recovery call
               listener = (RecoveryProgressTracker) this.suspendResult;

               try {
                  try {
                     // A failure of performRecovery arrives inside result; throwOnFailure rethrows
                     // it here, so it meets the same two handlers as on the first run.
                     ResultKt.throwOnFailure(result);
                  } catch (CancellationException e) {
                     ((LogRecord) VoiceRecoveryService.LOG.atInfo().withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$recoverVoiceService$job$1", "invokeSuspend", 109, "DiagnosticVoiceRecoveryServiceImpl.kt")).logWithArgs("Voice recovery cancelled for sessionId: %s", this.sessionId);
                     LabeledMessage session = this.callbacks.resultDetails;
                     if (session == null) {
                        session = LabeledMessage.DEFAULT_INSTANCE;
                     }
                     VoiceRecoveryService.notifyResult(this.request, RecoveryResult.RECOVERY_RESULT_CANCELLED, RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED, session, listener);
                  } catch (Exception e) {
                     LogRecord logger = (LogRecord) ((LogRecord) VoiceRecoveryService.LOG.atError()).withCause(e).withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$recoverVoiceService$job$1", "invokeSuspend", 118, "DiagnosticVoiceRecoveryServiceImpl.kt");
                     logger.logWithArgs("Voice recovery failed for sessionId: %s", this.sessionId);
                     LabeledMessage session = this.callbacks.resultDetails;
                     if (session == null) {
                        session = LabeledMessage.DEFAULT_INSTANCE;
                     }
                     VoiceRecoveryService.notifyResult(this.request, RecoveryResult.RECOVERY_RESULT_FAILED, RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON, session, listener);
                  }
               } finally {
                  // This single finally covers success, both reports, and any throwable that
                  // escapes them.
                  this.owner.sessions.remove(this.sessionId);
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows without wrapping, so the caller sees the original throwable.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new job starts with label 0 and no suspendResult; only the constructor arguments carry
      // over.
      return new VoiceRecoveryJob(this.owner, this.subId, this.sessionId, this.request, this.callbacks, completion);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
