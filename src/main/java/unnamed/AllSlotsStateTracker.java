/*
 * Keeps one readiness flag per slot and, in updateAllSlotsState, turns the aggregator's reporter
 * on only when at least one slot is recorded and every recorded slot is true. The reporter is
 * called only when that result differs from allSlotsReady.
 */
package unnamed;

import android.util.SparseBooleanArray;

final class AllSlotsStateTracker {
   final ServiceStateAggregator aggregator;
   final SparseBooleanArray slotStates;
   boolean allSlotsReady;

   public AllSlotsStateTracker(ServiceStateAggregator aggregator) {
      this.aggregator = aggregator;
      this.slotStates = new SparseBooleanArray();
      this.allSlotsReady = false;
   }

   public final void updateAllSlotsState() {
      boolean allTrue = true;
      SparseBooleanArray states = this.slotStates;
      int size = states.size();
      boolean ready;
      if(size == 0) {
         ready = false;
      } else {
         int count = states.size();

         // Example: {0: true, 1: false} gives false, and {0: true} gives true.
         for(int i = 0; i < count; ++i) {
            if(!states.valueAt(i)) {
               allTrue = false;
            }
         }

         ready = allTrue;
      }

      if(ready != this.allSlotsReady) {
         this.allSlotsReady = ready;
         this.aggregator.reporter.setEnabled(ready);
      }

   }
}
