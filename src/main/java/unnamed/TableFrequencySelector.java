/*
 * Chooses a set of safe frequencies for a group of subsystem readings, using a FrequencySetTable
 * of problematic ranges. select() maps each reading to the safe frequencies of the ranges its span
 * overlaps, groups these sets by subsystem type, intersects them within each type and then across
 * types. When that leaves nothing, it tries fallbackList in order, then defaultSet if the SSC
 * config flag is on, and finally the table's whole frequencySet. Both coex flags are read during
 * each call, so their current values decide every result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

public final class TableFrequencySelector implements FrequencySelector {
    public static final Logger6 lookupKey = kko.m("com/google/android/apps/scone/coex/freq/LookupTableFrequencySelector");
    public static final ImmutableSet snhSet = ImmutableSet.of("SNH");

    public static final ImmutableSet chaSet = ImmutableSet.of("CHA");
    public final ArrayList entries = new ArrayList();
    /**
     * Both are public and set from outside. While fallbackList is null the fallback pass is
     * skipped, and while defaultSet is null the default return is skipped.
     */
    public ServiceHub fallbackList = null;
    public ImmutableSet defaultSet = null;

    // Intersection of all given sets, or null when there are none.
    private static final Set intersectAll(Collection sets) {
        Set intersection = null;
        for(Object set: sets) {
            if(intersection == null) {
                // The first set seeds a new ListenerSet and later ones narrow it with retainAll.
                // Example: {1,2,3}, {2,3}, {3,4} gives {3}.
                intersection = new ListenerSet(((Set)set));
            }
            else {
                intersection.retainAll(((Set)set));
            }
        }

        return intersection;
    }

    public final Set select(Collection readings, FrequencySetTable frequencySetTable) {
        Map map = new HashMap();

        for (Object item: readings) {
            SubsystemFrequency reading = (SubsystemFrequency) item;
            boolean repeatedMipi = CoexFlagsProvider.INSTANCE.getCoexFlags().getBandAvoidanceRepeatedMipiInDiffSets();
            if(repeatedMipi) {
                // Each reading adds exactly one set to its type's list, so no list stays empty and
                // intersectAll never returns null for it below.
                List readingList = (List) map.computeIfAbsent(reading.subsystemFrequencyType, key -> new ArrayList());
                ListenerSet overlapSet = new ListenerSet();
                double minDistance = 0.0;

                for(Object entry: frequencySetTable.entries) {
                    TableEntry range = (TableEntry) entry;
                    // Overlap is inclusive at both ends. A reading at 2450000 with bandwidth 20000
                    // spans 2440000 to 2460000 and overlaps a range from 2455000 to 2470000, since
                    // 2440000 <= 2470000 and 2460000 >= 2455000.
                    if(reading.frequencyKhz - reading.bandwidthKhz / 2 <= range.problematicFrequencyHigh && reading.frequencyKhz + reading.bandwidthKhz / 2 >= range.problematicFrequencyLow) {
                        // Keep only the ranges whose midpoint is closest to the reading's center
                        double distance = Math.abs(((double) reading.frequencyKhz) - (range.problematicFrequencyLow + (range.problematicFrequencyHigh - range.problematicFrequencyLow) / 2.0));
                        if(overlapSet.isEmpty()) {
                            overlapSet.add(range.safeFrequency);
                            minDistance = distance;
                            continue;
                        }
                        // Distances within 0.1 of each other count as equal
                        if(Math.copySign(distance - minDistance, 1.0) <= 0.1 || distance == minDistance
                                || Double.isNaN(distance) && Double.isNaN(minDistance)) {
                            overlapSet.add(range.safeFrequency);
                            continue;
                        }
                        // A clearly nearer range replaces the set. With midpoints 2000 and then
                        // 1000 away, only the second range's safe frequency remains.
                        if(distance < minDistance) {
                            overlapSet.clear();
                            overlapSet.add(range.safeFrequency);
                            minDistance = distance;
                        }
                    }
                }

                // Without the SSC config, a reading that overlaps nothing adds the table's full
                // frequencySet, as in the branch below.
                if(CoexFlagsProvider.isSscConfigEnabled() && overlapSet.isEmpty()) {
                    readingList.add(frequencySetTable.noOverlapOutput);
                }
                else if(overlapSet.isEmpty()) {
                    readingList.add(frequencySetTable.frequencySet);
                }
                else {
                    readingList.add(ImmutableSet.copyOf(overlapSet));
                }
            }
            else {
                List readingList = (List) map.computeIfAbsent(reading.subsystemFrequencyType, key -> new ArrayList());
                ListenerSet overlapSet = new ListenerSet();

                // Without the repeated-MIPI flag, every overlapping range adds its safe frequency,
                // however far its midpoint is from the reading.
                for (Object entry : frequencySetTable.entries) {
                    TableEntry range = (TableEntry) entry;
                    if (reading.frequencyKhz - reading.bandwidthKhz / 2 <= range.problematicFrequencyHigh && reading.frequencyKhz + reading.bandwidthKhz / 2 >= range.problematicFrequencyLow) {
                        overlapSet.add(range.safeFrequency);
                    }
                }
                if (CoexFlagsProvider.isSscConfigEnabled() && overlapSet.isEmpty()) {
                    readingList.add(frequencySetTable.noOverlapOutput);
                } else if (overlapSet.isEmpty()) {
                    readingList.add(frequencySetTable.frequencySet);
                } else {
                    readingList.add(ImmutableSet.copyOf(overlapSet));
                }
            }
        }

        Map scenarioToKeepSet = new HashMap();

        for(Object item: map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Within one subsystem type, only frequencies allowed for every reading of that type
            // survive.
            scenarioToKeepSet.put(((Integer)entry.getKey()), ImmutableSet.copyOf(TableFrequencySelector.intersectAll((Collection) entry.getValue())));
        }

        // Keep sets are intersected again across types. With no readings the map is empty, result
        // is null and the fallback path runs.
        Set result = TableFrequencySelector.intersectAll(scenarioToKeepSet.values());
        if(result == null || result.isEmpty()) {
            if(fallbackList != null) {
                // Intersect the keep sets in fallback order until the next one would leave nothing
                ImmutableMap keepSetsByScenario = ImmutableMap.copyOf(scenarioToKeepSet);
                Set intersection = new HashSet();
                int index;
                for(index = 0; true; ++index) {
                    if(index >= ((ImmutableList) this.fallbackList.delegate).size()) {
                        break;
                    }

                    Integer scenario = (Integer) ((List) this.fallbackList.delegate).get(index);
                    // Scenarios with no keep set are skipped, and while the running intersection
                    // is empty the next present scenario seeds it. Example: with order A, B, C and
                    // A={1,2}, B={2,3}, C={4}, the intersection goes {1,2}, then {2}, then stops
                    // at C because C is disjoint, giving {2}.
                    if(keepSetsByScenario.containsKey(scenario)) {
                        if(intersection.isEmpty()) {
                            intersection = new HashSet(((Collection)keepSetsByScenario.get(scenario)));
                        }
                        else if(Collections.disjoint(intersection, ((Collection)keepSetsByScenario.get(scenario)))) {
                            break;
                        }
                        else {
                            intersection.retainAll(((Collection)keepSetsByScenario.get(scenario)));
                        }
                    }
                }

                result = ImmutableSet.copyOf(intersection);
            }
            else {
                result = null;
            }

            // Last resorts in order: a non-empty fallback result, then defaultSet when the SSC
            // config is on and defaultSet is set, then the table's frequencySet.
            if(CoexFlagsProvider.isSscConfigEnabled() && (result == null || result.isEmpty()) && defaultSet != null) {
                return defaultSet;
            }
            return result != null && !result.isEmpty() ? result : frequencySetTable.frequencySet;
        }

        return result;
    }
    
    /**
     * Appends to the public entries list, keeping insertion order and duplicates.
     */
    public final void addTable(FrequencySetTable freqTableEntry) {
        entries.add(freqTableEntry);
    }

}
