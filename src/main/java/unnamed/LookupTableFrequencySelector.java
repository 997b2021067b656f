/*
 * Picks safe frequencies from a lookup table for the frequencies the subsystems are using.
 * selectFrequencies groups its inputs by subsystemFrequencyType. For each input it takes the safe
 * frequencies of table entries whose problematic range overlaps the input's band. It then
 * intersects those sets within each type and again across types. When that strict result is empty,
 * it falls back to a band-ordered partial intersection, then fallbackSet, then the table's
 * frequencySet. CoexFlagsHolder flags, read on each call, choose closest-entry or all-overlap
 * matching and control the no-overlap and fallback outputs.
 */
package unnamed;

import android.util.ArraySet;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class LookupTableFrequencySelector implements FrequencySelector {
   public static final LoggerFactory LOG = LoggerFactory.forClassName("com/google/android/apps/scone/coex/freq/LookupTableFrequencySelector");
   public static final ImmutableSet snhFrequencies;
   public static final ImmutableSet chaFrequencies;
   /**
    * Tables appended by addEntry; selectFrequencies works only on the table passed to it.
    */
   public final ArrayList<FrequencySetTable> entries = new ArrayList<>();
   /**
    * Band priority, consulted only when the strict intersection is empty; its delegate is read as
    * a list of subsystemFrequencyType keys, highest priority first.
    */
   public ServiceHub channelOrder = null;
   /**
    * Returned only when the SSC config flag is on and no non-empty result remains; null turns this
    * step off.
    */
   public ImmutableSet fallbackSet = null;

   static {
      snhFrequencies = ImmutableSet.of("SNH");
      chaFrequencies = ImmutableSet.of("CHA");
   }

   /**
    * Copies the first set and retains each later one, so the result never exceeds the first set;
    * an empty collection returns null, not an empty set.
    */
   private static final Set intersectAll(Collection sets) {
      Set out = null;
      Iterator iterator = sets.iterator();

      while(iterator.hasNext()) {
         Set current = (Set)iterator.next();
         if (out == null) {
            out = new ArraySet(current);
         } else {
            ((ArraySet)out).retainAll(current);
         }
      }

      return (Set)out;
   }

   /**
    * With no inputs, the per-type map stays empty, the strict intersection is null, and control
    * goes straight to the fallback steps.
    */
   public final Set selectFrequencies(Collection subsystemFrequencies, FrequencySetTable problematicFrequencies) {
      Map individualBestSets = new HashMap();
      Iterator iterator = subsystemFrequencies.iterator();

      while(iterator.hasNext()) {
         SubsystemFrequency subsystemFrequency = (SubsystemFrequency)iterator.next();
         if (CoexFlagsHolder.isRepeatedMipiInDiffSets()) {
            // Collects one set per input of this type; these are intersected together later.
            List<Set<Integer>> individualBestsList = (List)Map$_EL.computeIfAbsent((Map)individualBestSets, subsystemFrequency.subsystemFrequencyType, key -> new ArrayList());
            Set individualBest = (Set)(new ArraySet());
            double bestDist = 0.0D;
            int entryCount = problematicFrequencies.entries.size();

            for(int index = 0; index < entryCount; ++index) {
               TableEntry overlapEntry = (TableEntry)problematicFrequencies.entries.get(index);
               int tx = subsystemFrequency.frequencyKhz;
               int txBw = subsystemFrequency.bandwidthKhz / 2;
               // The input covers tx minus half its bandwidth up to tx plus half, and the odd kHz
               // is dropped by integer division; for example, tx 1000 with bandwidth 200 spans 900
               // to 1100, overlaps an entry of 1050 to 1200, and gets distance 125 from that
               // entry's midpoint of 1125.
               if (tx - txBw <= overlapEntry.problematicFrequencyHigh && tx + txBw >= overlapEntry.problematicFrequencyLow) {
                  // For example, range 900 to 1001 gives midpoint 950.5.
                  double midPoint = overlapEntry.problematicFrequencyLow + (overlapEntry.problematicFrequencyHigh - overlapEntry.problematicFrequencyLow) / 2.0;
                  double dist = Math.abs((double)tx - midPoint);
                  // The first overlapping entry seeds the set and falls through, so its distance
                  // becomes bestDist.
                  if (individualBest.isEmpty()) {
                     ((Set)individualBest).add(overlapEntry.safeFrequency);
                  } else {
                     // A distance within 0.1 of bestDist counts as a tie and adds its safe
                     // frequency without moving bestDist; only a strictly closer entry clears the
                     // set and resets bestDist.
                     if (Math.copySign(dist - bestDist, 1.0D) <= 0.1D || dist == bestDist || Double.isNaN(dist) && Double.isNaN(bestDist)) {
                        ((Set)individualBest).add(overlapEntry.safeFrequency);
                        continue;
                     }

                     if (!(dist < bestDist)) {
                        continue;
                     }

                     ((Set)individualBest).clear();
                     ((Set)individualBest).add(overlapEntry.safeFrequency);
                  }

                  bestDist = dist;
               }
            }

            // When no entry overlaps, this adds noOverlapOutput if the SSC config flag is on, and
            // otherwise the table's whole frequencySet.
            individualBestsList.add(CoexFlagsHolder.isSscConfigEnabled() && individualBest.isEmpty() ? problematicFrequencies.noOverlapOutput : (individualBest.isEmpty() ? problematicFrequencies.frequencySet : ImmutableSet.copyOf((Collection)individualBest)));
         } else {
            // Without the flag, every overlapping entry contributes its safe frequency, not just
            // the closest ones.
            List<Set<Integer>> individualBestsList = (List)Map$_EL.computeIfAbsent((Map)individualBestSets, subsystemFrequency.subsystemFrequencyType, key -> new ArrayList());
            Set individualBest = (Set)(new ArraySet());
            int entryCount = problematicFrequencies.entries.size();

            for(int index = 0; index < entryCount; ++index) {
               TableEntry overlapEntry = (TableEntry)problematicFrequencies.entries.get(index);
               int tx = subsystemFrequency.frequencyKhz;
               int txBw = subsystemFrequency.bandwidthKhz / 2;
               if (tx - txBw <= overlapEntry.problematicFrequencyHigh && tx + txBw >= overlapEntry.problematicFrequencyLow) {
                  ((Set)individualBest).add(overlapEntry.safeFrequency);
               }
            }

            individualBestsList.add(CoexFlagsHolder.isSscConfigEnabled() && ((Set)individualBest).isEmpty() ? problematicFrequencies.noOverlapOutput : (((Set)individualBest).isEmpty() ? problematicFrequencies.frequencySet : ImmutableSet.copyOf((Collection)individualBest)));
         }
      }

      Map<Integer, Set<Integer>> unique = new HashMap<>();

      // Each type's list holds at least one set, because a key is created just before a set is
      // added to it, so intersectAll is non-null here.
      for (Map.Entry entry : (Set<Map.Entry>) individualBestSets.entrySet()) {
         unique.put((Integer) entry.getKey(), ImmutableSet.copyOf(intersectAll((Collection) entry.getValue())));
      }

      Set<Integer> intersectionResult = intersectAll(unique.values());
      if (intersectionResult == null || intersectionResult.isEmpty()) {
         if (this.channelOrder != null) {
            Map<Integer, ImmutableSet> individualSets = (Map) ImmutableMap.copyOf(unique);
            HashSet<Integer> out = new HashSet<>();
            // Walks the types in priority order, skips types absent from this call and narrows as
            // it goes; for example, sets {1,2,3}, {2,3} and {5} give {2,3}.
            List bandOrder = (List) this.channelOrder.delegate;
            int bandCount = bandOrder.size();

            for (int index = 0; index < bandCount; ++index) {
               int correctBandOrder = (Integer) bandOrder.get(index);
               if (individualSets.containsKey(correctBandOrder)) {
                  if (out.isEmpty()) {
                     out.addAll(individualSets.get(correctBandOrder));
                  } else {
                     // Stop narrowing once the next band shares no frequency with the result so far
                     if (Collections.disjoint(out, individualSets.get(correctBandOrder))) {
                        break;
                     }
                     out.retainAll(individualSets.get(correctBandOrder));
                  }
               }
            }

            // This is still empty only if no listed type is present or every present type's set is
            // empty, since an empty result is refilled rather than tested for overlap.
            intersectionResult = (Set)ImmutableSet.copyOf((Collection)out);
         }

         // When the flag is off, an empty or null result becomes frequencySet; null occurs only
         // when channelOrder is null and there were no inputs.
         if (CoexFlagsHolder.isSscConfigEnabled() && (intersectionResult == null || intersectionResult.isEmpty()) && this.fallbackSet != null) {
            return this.fallbackSet;
         } else {
            return (Set)(intersectionResult != null && !intersectionResult.isEmpty() ? intersectionResult : problematicFrequencies.frequencySet);
         }
      } else {
         return intersectionResult;
      }
   }

   /**
    * Whether the primary display's SSC is to be on for these subsystem frequencies (the SSC
    * table's selector). Nothing in the tree shows how the SSC table's sets map to on or off.
    */
   public final boolean getEnablement(Collection subsystemFrequencies) {
      throw null;
   }

   public final void addEntry(FrequencySetTable entry) {
      this.entries.add(entry);
   }
}
