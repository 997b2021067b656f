/*
 * Converts completed recovery steps into a progress percentage for a listener. Each constructor
 * gives every entry of one enum a weight in milliseconds from the diagnostic flags, drops zero
 * weights and sums the rest. Each onStepCompleted call adds that step's weight to a running total
 * and reports RECOVERY_STATE_RECOVERING with the share done, capped at 99. The total is never
 * reset, so one instance serves one run, and reporting a step twice counts it twice.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class RecoveryProgressTracker {
   /**
    * Sum of the weights of the steps reported so far, shared by both onStepCompleted overloads.
    */
   private long completedWeight;
   public final Function2 listener;
   /**
    * Maps each step to its positive weight, in enum order thanks to LinkedHashMap. Keys are
    * RecoveryStep or RecoveryState, depending on which constructor built the map.
    */
   private final Map stepWeights;
   /**
    * Denominator of the percentage. It is 0 when every weight is zero, and then progress always
    * reports 0.
    */
   private final long totalWeight;

   public RecoveryProgressTracker(Function2 listener, byte[] marker) {
      this.listener = listener;
      EnumEntries steps = RecoveryStep.ENTRIES;
      // Capacity is sized from the entry count and kept at least 16, so the map does not resize
      // while it fills.
      Map weights = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(steps, 10)), 16));
      Iterator iterator = steps.iterator();
      while (iterator.hasNext()) {
         long weight = 0L;
         Object step = iterator.next();
         // Switches on ordinal, so reordering RecoveryStep entries changes which flag each step
         // reads. Any ordinal past 5 throws.
         switch (((RecoveryStep) step).ordinal()) {
            case 0:
               weight = flags().getInitialCheckExpectedTimeMs();
               break;
            case 1:
               if (flags().isEnableRecoveryOtaCheck()) {
                  weight = flags().getRecoveryOtaCompletionTimeoutMs();
               }
               break;
            case 2:
               if (flags().isEnableRecoveryApnDiagnostic()) {
                  weight = flags().getApnRecoveryExpectedTimeMs();
               }
               break;
            // Steps 3 and 4 both depend on the modem reboot flag, so they drop out together when
            // it is off.
            case 3:
               if (flags().isEnableRecoveryRebootModem()) {
                  weight = flags().getRecoveryActionTriggerExpectedTimeMs();
               }
               break;
            case 4:
               if (flags().isEnableRecoveryRebootModem()) {
                  weight = flags().getRecoveryServiceLostTimeoutMs();
               }
               break;
            case 5:
               weight = flags().getRecoveryWaitTimeoutMs();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         weights.put(step, weight);
      }

      // Only weights above zero are kept. A disabled step is absent from the map and adds nothing
      // when reported.
      LinkedHashMap positiveWeights = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
         if (((Number) entry.getValue()).longValue() > 0L) {
            positiveWeights.put(entry.getKey(), entry.getValue());
         }
      }

      this.stepWeights = positiveWeights;
      this.totalWeight = CollectionsKt.sumOfLong(this.stepWeights.values());
   }

   public RecoveryProgressTracker(Function2 listener) {
      this.listener = listener;
      EnumEntries states = RecoveryState.ENTRIES;
      Map weights = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(states, 10)), 16));
      Iterator iterator = states.iterator();
      while (iterator.hasNext()) {
         long weight = 0L;
         Object state = iterator.next();
         switch ((RecoveryState) state) {
            case INITIAL_CHECK:
               weight = flags().getInitialCheckExpectedTimeMs();
               break;
            case OTA_UPDATE:
               if (flags().isEnableRecoveryOtaCheck()) {
                  weight = flags().getRecoveryOtaCompletionTimeoutMs();
               }
               break;
            // Unlike the RecoveryStep table, recovery actions and the loss wait are weighed here
            // without checking the modem reboot flag.
            case RECOVERY_ACTIONS:
               weight = flags().getRecoveryActionTriggerExpectedTimeMs();
               break;
            case WAIT_FOR_LOSS:
               weight = flags().getRecoveryServiceLostTimeoutMs();
               break;
            case WAIT_FOR_RECOVERY:
               weight = flags().getRecoveryWaitTimeoutMs();
               break;
            // Only this table weighs the IMS registration wait and the phone number wait.
            case WAIT_FOR_IMS_REGISTRATION:
               weight = flags().getRecoveryImsWaitTimeoutMs();
               break;
            case PHONE_NUMBER_WAIT:
               if (flags().isEnableRecoveryPhoneNumberWait()) {
                  weight = flags().getRecoveryPhoneNumberWaitTimeoutMs();
               }
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         weights.put(state, weight);
      }

      LinkedHashMap positiveWeights = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
         if (((Number) entry.getValue()).longValue() > 0L) {
            positiveWeights.put(entry.getKey(), entry.getValue());
         }
      }

      this.stepWeights = positiveWeights;
      this.totalWeight = CollectionsKt.sumOfLong(this.stepWeights.values());
   }

   /**
    * The diagnostic flags: each step weighs its expected time or its wait's timeout in
    * milliseconds, and a step whose feature flag is off weighs nothing.
    */
   private static DiagnosticFlags flags() {
      return RecoveryFlagsProvider.INSTANCE.getFlags();
   }

   public final void onStepCompleted(RecoveryState step) {
      Long weight = (Long) this.stepWeights.get(step);
      // A step missing from the map, whether disabled or of the other enum, adds 0 but still
      // triggers a report.
      long stepWeight = weight != null ? weight.longValue() : 0L;
      long completed = this.completedWeight += stepWeight;
      // Example: weights of 1000, 4000 and 5000 give a total of 10000. After the first two steps,
      // 5000 * 100 / 10000 = 50. After all three the result is 100, which is reported as 99.
      long total = this.totalWeight;
      // Progress stays below 100 until recovery is reported as finished.
      int percent = total > 0L ? RangesKt.coerceAtMost((int) (completed * 100L / total), 99) : 0;
      // The listener is called on every step, even when the percentage has not changed.
      this.listener.invoke(RecoveryState.RECOVERY_STATE_RECOVERING, percent);
   }

   /**
    * This shares the map with onStepCompleted(RecoveryState). A RecoveryStep matches only when the RecoveryStep
    * constructor built the map; otherwise it adds zero.
    */
   public final void onStepCompleted(RecoveryStep step) {
      Long weight = (Long) this.stepWeights.get(step);
      long stepWeight = weight != null ? weight.longValue() : 0L;
      long completed = this.completedWeight += stepWeight;
      long total = this.totalWeight;
      // Same 99 cap and zero-total rule as the RecoveryState overload.
      int percent = total > 0L ? RangesKt.coerceAtMost((int) (completed * 100L / total), 99) : 0;
      this.listener.invoke(RecoveryState.RECOVERY_STATE_RECOVERING, percent);
   }
}
