/*
 * Points the preferred opportunistic data subscription at the id carried by the request, retrying
 * on failure. It reads the current preference first and returns early when it already matches;
 * otherwise it calls setPreferredOpportunisticDataSubscription up to three times, pausing for
 * pollDelay after each of the first two failures. A zero result reports the enabled change, writes
 * a stats event and returns the new id; three failures report a state change with the last code
 * and return the previous id. Fields hold the locals across label 1, the set call, and label 2,
 * the delay.
 */
package unnamed;

import java.time.Duration;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SwitchDataSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Requested id, or Integer.MAX_VALUE when the request has no subscription id.
    */
   int targetSubscriptionId;
   /**
    * 1 when targetSubscriptionId came from the request, 0 otherwise; decides the enabled flag
    * reported and which stats event is written.
    */
   int enabling;
   /**
    * Preference read before any change; returned when all attempts fail.
    */
   int previousSubscriptionId;
   // Holds the attempt number while waiting for a result, and the last result while waiting for a retry
   int resultOrAttempt;
   /**
    * Attempt number saved before a retry delay; on resume the next attempt is this plus one.
    */
   int retryAttempt;
   int label;
   final PrivateNetworkManager manager;
   final ManagedConfigurationGrpc request;

   public SwitchDataSubscriptionCoroutine(final PrivateNetworkManager manager, final ManagedConfigurationGrpc request, final Continuation completion) {
      super(2, completion);
      this.manager = manager;
      this.request = request;
   }

   /**
    * Starts a fresh coroutine through create and runs it with Unit; the scope argument itself is
    * not kept.
    */
   @Override
   public final Object invoke(final Object scope, final Object completion) {
      Continuation continuation = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((SwitchDataSubscriptionCoroutine)continuation).invokeSuspend(unit);
   }

   /**
    * The labelled blocks let a resume jump to the right place: resumed carries a set-call outcome
    * into the result loop, and leaving retries leads to the failure path.
    */
   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      int previousSubscriptionId;
      int lastResult;
      int enabling;
      int targetSubscriptionId;
      retries: {
         int attempt;
         Object outcome;
         resumed: {
            if (label != 0) {
               if (label == 1) {
                  attempt = this.resultOrAttempt;
                  previousSubscriptionId = this.previousSubscriptionId;
                  enabling = this.enabling;
                  targetSubscriptionId = this.targetSubscriptionId;
                  ResultKt.throwOnFailure(result);
                  outcome = result;
                  break resumed;
               }

               // Resuming after the delay: resultOrAttempt holds the last result here, and the
               // attempt counter moves on from the saved retryAttempt.
               int retryAttempt = this.retryAttempt;
               lastResult = this.resultOrAttempt;
               previousSubscriptionId = this.previousSubscriptionId;
               enabling = this.enabling;
               targetSubscriptionId = this.targetSubscriptionId;
               ResultKt.throwOnFailure(result);
               attempt = retryAttempt + 1;
            } else {
               ResultKt.throwOnFailure(result);
               // First entry: a ManagedGeofenceResult supplies the target id; any other request
               // type leads to Integer.MAX_VALUE and enabling 0.
               ManagedConfigurationGrpc request = this.request;
               ManagedGeofenceResult managed;
               if (request instanceof ManagedGeofenceResult) {
                  managed = (ManagedGeofenceResult)request;
               } else {
                  managed = null;
               }

               Integer subscriptionId;
               if (managed != null) {
                  subscriptionId = managed.subscriptionId;
               } else {
                  subscriptionId = null;
               }

               if (subscriptionId != null) {
                  targetSubscriptionId = subscriptionId;
               } else {
                  targetSubscriptionId = Integer.MAX_VALUE;
               }

               if (targetSubscriptionId != Integer.MAX_VALUE) {
                  enabling = 1;
               } else {
                  enabling = 0;
               }

               kko logger = PrivateNetworkManager.LOGGER;
               LogContext context = logger.getContext();
               LogTag tag = LogLevel2.TAG;
               ((LogRecord)context.withTag(tag, "PrivateNetwork")
                     .atSite("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$switchDefaultDataSubscription$2",
                     "invokeSuspend", 229, "PrivateNetworkManager.kt")).info("Default data subscription ID: %s", targetSubscriptionId);
               PrivateNetworkManager manager = this.manager;
               // Reads the current preference so an unchanged target costs no set call and a
               // failure can fall back to it.
               previousSubscriptionId = manager.getTelephonyManager().getPreferredOpportunisticDataSubscription();
               // Example: target 5 and current preference 5 returns 5 at once, still reporting the
               // enabled change but writing no stats event.
               if (previousSubscriptionId == targetSubscriptionId) {
                  ((LogRecord)logger.getContext().withTag(tag, "PrivateNetwork")
                        .atSite("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$switchDefaultDataSubscription$2",
                        "invokeSuspend", 232, "PrivateNetworkManager.kt"))
                        .info("Opportunistic data subscription is already %d", targetSubscriptionId);
                  manager.subscriptionStateHolder.sendEnabledChange(enabling != 0);
                  return new Integer(targetSubscriptionId);
               }

               lastResult = -1;
               attempt = 1;
            }

            if (attempt >= 4) {
               break retries;
            }

            PrivateNetworkManager manager = this.manager;
            // Locals are written to fields before the call because a suspended call comes back
            // here only through a later invokeSuspend with label 1.
            this.targetSubscriptionId = targetSubscriptionId;
            this.enabling = enabling;
            this.previousSubscriptionId = previousSubscriptionId;
            this.resultOrAttempt = attempt;
            this.label = 1;
            outcome = manager.setPreferredOpportunisticDataSubscription(targetSubscriptionId, this);
            // A suspended return hands control back; otherwise the outcome is ready at once and
            // the loop below handles it.
            if (outcome == suspended) {
               return suspended;
            }
         }

         do {
            // A zero result means success; any other value counts as a failed attempt and is kept
            // as lastResult.
            lastResult = ((Number)outcome).intValue();
            if (lastResult == 0) {
               boolean enabled = enabling == 1;
               PrivateNetworkManager manager = this.manager;
               manager.subscriptionStateHolder.sendEnabledChange(enabled);
               ManagedConfigurationGrpc request = this.request;
               RestrictionProto restriction;
               // The restriction comes from the profile of a managed result, the restriction of an
               // other result, or is null for no result; any other type throws
               // NoWhenBranchMatchedException.
               if (request instanceof ManagedGeofenceResult) {
                  restriction = ((ManagedGeofenceResult)request).profile;
               } else if (request instanceof OtherGeofenceResult) {
                  restriction = ((OtherGeofenceResult)request).restriction;
               } else {
                  if (!(request instanceof NoGeofenceResult)) {
                     throw new kotlin.NoWhenBranchMatchedException();
                  }

                  restriction = null;
               }

               // A missing restriction or name gives flag false and an empty name.
               boolean flag;
               if (restriction != null) {
                  flag = restriction.flag;
               } else {
                  flag = false;
               }

               String name;
               if (restriction == null || (name = restriction.name) == null) {
                  name = "";
               }

               // Enabling writes event 2 with count 0; disabling writes event 3 with the count
               // from an OtherGeofenceResult, or 0 for other request types.
               if (enabling != 0) {
                  name.getClass();
                  ThermalStatsReporter.writeStatsEvent(2, flag, name, 0, 0, 241);
               } else {
                  OtherGeofenceResult other;
                  if (request instanceof OtherGeofenceResult) {
                     other = (OtherGeofenceResult)request;
                  } else {
                     other = null;
                  }

                  int count = other != null ? other.count : 0;
                  name.getClass();
                  ThermalStatsReporter.writeStatsEvent(3, flag, name, 0, count, 113);
               }

               return new Integer(targetSubscriptionId);
            }

            // Only the first two failures wait pollDelay; the third falls straight to the failure
            // path.
            if (attempt < 3) {
               ((LogRecord)PrivateNetworkManager.LOGGER.getWarningContext().withTag(LogLevel2.TAG, "PrivateNetwork")
                     .atSite("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$switchDefaultDataSubscription$2",
                     "invokeSuspend", 245, "PrivateNetworkManager.kt"))
                     .warn("Retrying to set opportunistic data to %d, attempt %d", targetSubscriptionId, attempt);
               Duration delay = PrivateNetworkManager.pollDelay;
               this.targetSubscriptionId = targetSubscriptionId;
               this.enabling = enabling;
               this.previousSubscriptionId = previousSubscriptionId;
               // The slot now holds the failed code, which the label 2 resume path reads back as
               // lastResult.
               this.resultOrAttempt = lastResult;
               this.retryAttempt = attempt;
               this.label = 2;
               // If the delay completes without suspending, the loop goes on to the next attempt
               // at once.
               if (FutureUtils2.delay(delay, this) == suspended) {
                  break;
               }
            }

            // Example: a failure on attempt 3 makes attempt 4 here and leaves through the retries
            // break without a fourth call.
            attempt++;
            if (attempt >= 4) {
               break retries;
            }

            PrivateNetworkManager manager = this.manager;
            this.targetSubscriptionId = targetSubscriptionId;
            this.enabling = enabling;
            this.previousSubscriptionId = previousSubscriptionId;
            this.resultOrAttempt = attempt;
            this.label = 1;
            outcome = manager.setPreferredOpportunisticDataSubscription(targetSubscriptionId, this);
         } while (outcome != suspended);

         // Reached only when the set call or delay suspended; the coroutine resumes later with
         // label 1 or 2.
         return suspended;
      }

      // Failure path after three attempts: reports a state change carrying the enabled flag and
      // the last nonzero result, then returns the id that was preferred before.
      int enabled = enabling == 1 ? 1 : 0;
      ((LogRecord)PrivateNetworkManager.LOGGER.getWarningContext().withTag(LogLevel2.TAG, "PrivateNetwork")
            .atSite("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$switchDefaultDataSubscription$2",
            "invokeSuspend", 251, "PrivateNetworkManager.kt"))
            .warn("Failed to set opportunistic data to %d after %d attempts", targetSubscriptionId, 3);
      this.manager.subscriptionStateHolder.sendStateChange(enabled != 0, 3, lastResult);
      return new Integer(previousSubscriptionId);
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      return new SwitchDataSubscriptionCoroutine(this.manager, this.request, completion);
   }
}
