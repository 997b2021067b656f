/*
 * Loads a CSV lookup table from a file path into a TableFrequencySelector, picking one of two
 * parsers through CoexFlagsProvider.isSscConfigEnabled(). Both parsers read rows into frequency
 * sets and TableEntry rows. They then file each entry under a set that holds its safe frequency
 * and add one FrequencySetTable per set to the selector. Finished selectors go into a static map
 * keyed by file path that every loader shares. Once an instance holds a selector, later load calls
 * return without reading, and getTable hands that selector out after writing channelOrder into it.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.nio.file.Files;
import java.nio.file.Path;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import java.util.stream.Collectors;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class FrequencyTableLoader {
    public static final int DEFAULT_VALUE;
    /**
     * Built from two empty sets; a path it does not report through hasFile is never read, and
     * clearCaches runs after a read failure.
     */
    static final ConnectivityMonitorManager pathRegistry;
    /**
     * Maps file path to finished selector for all instances and both parsers, so a path cached by
     * one parser is returned unchanged by the other whatever the flag says.
     */
    static final Map tables;
    public ServiceHub channelOrder;
    private TableFrequencySelector selector;

    static {
        DEFAULT_VALUE = 0;
        HashSet<String> trusted = new HashSet<>();
        HashSet<String> local = new HashSet<>();
        pathRegistry = new ConnectivityMonitorManager(trusted, local);
        tables = new ArrayMap();
    }

    /**
     * Nulls are never stored, so after a failed load the next load of that path reads the file
     * again.
     */
    static final void cacheTable(String filename, TableFrequencySelector selector) {
        if (selector == null) {
            return;
        }
        tables.put(filename, selector);
    }

    /**
     * Returns null when the path has not been cached.
     */
    static final TableFrequencySelector cachedTable(String filename) {
        return (TableFrequencySelector) tables.get(filename);
    }

    private final void loadOverlapTable(String filePath) {
        // An instance keeps the first selector it gets; asking for a different path afterwards
        // changes nothing.
        if (this.selector == null) {
            if (!pathRegistry.hasFile(filePath)) {
                this.selector = null;
                return;
            }
            // A cache hit skips parsing, grouping and caching and reuses the shared selector
            // instance.
            if ((this.selector = cachedTable(filePath)) == null) {
                List<ImmutableSet<Integer>> frequencySets = new ArrayList<>();
                Map<ImmutableSet<Integer>, Set<Integer>> noOverlapMap = new HashMap<>();
                List<TableEntry> entries = new ArrayList<>();
                try (CsvReader reader = new CsvReader(Files.newBufferedReader(Path.of(filePath), StandardCharsets.UTF_8))) {
                    // Created before parsing so label rows can write defaultSet into it; every
                    // catch resets it to null, so a half-filled selector is neither kept nor
                    // cached.
                    this.selector = new TableFrequencySelector();
                    // Remembers the latest frequency-set row, which a following no-overlap label
                    // row attaches its values to.
                    ImmutableSet lastFrequencySet = (ImmutableSet) kjm.a;
                    // A row with at most one cell separates the frequency sets from the table entries.
                    boolean isSscConfigEncountered = false;
                    while (true) {
                        String[] rowData = reader.readNext();
                        if (rowData == null) {
                            break;
                        }
                        // After the first separator, every row with two or more cells is parsed as
                        // an entry, so label rows are no longer recognised and a frequency set
                        // needs at least two cells.
                        if (rowData.length <= 1) {
                            isSscConfigEncountered = true;
                        } else if (isSscConfigEncountered) {
                            // Columns 0 to 2 are low, high and safe frequency, and extra columns
                            // are ignored; e.g. "100,200,150" becomes TableEntry(100, 200, 150).
                            // Fewer than three cells throw ArrayIndexOutOfBoundsException, caught
                            // below as IndexOutOfBoundsException.
                            int problemFreqLow = Integer.parseInt(rowData[0]);
                            int problemFreqHigh = Integer.parseInt(rowData[1]);
                            int safeFreq = Integer.parseInt(rowData[2]);
                            entries.add(new TableEntry(problemFreqLow, problemFreqHigh, safeFreq));
                        } else if (TableFrequencySelector.chaSet.contains(rowData[0])) {
                            // The label cell is skipped and the remaining cells parsed as ints, so
                            // a row "X,5,6" whose first cell is in chaSet gives defaultSet {5,6};
                            // a later such row replaces it.
                            ImmutableSet set = (ImmutableSet) DesugarArrays.stream(rowData).skip(1L).map(new IndexedMapper(3)).collect(kep.b);
                            this.selector.defaultSet = ImmutableSet.copyOf(set);
                        } else if (TableFrequencySelector.snhSet.contains(rowData[0]) && !lastFrequencySet.isEmpty()) {
                            // Several such rows after one frequency set are merged into one
                            // no-overlap set for it, created on first use by IndexedMapper(4).
                            ImmutableSet set = (ImmutableSet) DesugarArrays.stream(rowData).skip(1L).map(new IndexedMapper(3)).collect(kep.b);
                            ((Set) Map$_EL.computeIfAbsent(noOverlapMap, lastFrequencySet, new IndexedMapper(4))).addAll(set);
                        } else {
                            // Every cell, the first included, is parsed with Integer.valueOf.
                            lastFrequencySet = (ImmutableSet) DesugarArrays.stream(rowData).map(new IndexedMapper(0)).collect(kep.b);
                            frequencySets.add(lastFrequencySet);
                        }
                    }
                } catch (IOException e) {
                    // Read failures also clear the registry caches; no selector is kept or cached.
                    pathRegistry.clearCaches();
                    this.selector = null;
                    return;
                } catch (NumberFormatException e) {
                    ((kkm) ((kkm) TableFrequencySelector.lookupKey.h())
                            .j("com/google/android/apps/scone/coex/freq/LookupTableFrequencySelector$Builder",
                                    "loadTableWithOverlapBehaviorSpecified", 469, "LookupTableFrequencySelector.java"))
                            .v("Non integer data in %s", filePath);
                    // A non-numeric cell in any parsed row, frequency sets included, ends the load
                    // with a log line and no selector.
                    this.selector = null;
                    return;
                } catch (IndexOutOfBoundsException e) {
                    ((kkm) ((kkm) TableFrequencySelector.lookupKey.h())
                            .j("com/google/android/apps/scone/coex/freq/LookupTableFrequencySelector$Builder",
                                    "loadTableWithOverlapBehaviorSpecified", 473, "LookupTableFrequencySelector.java"))
                            .v("Not enough entries in row in %s", filePath);
                    this.selector = null;
                    return;
                }
                // Each set starts with an empty list, so a set that matches no entry still yields
                // a table, and computeIfAbsent below always finds a list; two equal set rows
                // collapse into one table.
                Map<ImmutableSet<Integer>, List<TableEntry>> entriesBySet = new HashMap<>();
                int setCount = frequencySets.size();
                for (int i = 0; i < setCount; i++) {
                    entriesBySet.put(frequencySets.get(i), new ArrayList<>());
                }
                int entryCount = entries.size();
                for (int i = 0; i < entryCount; i++) {
                    TableEntry entry = entries.get(i);
                    int size = frequencySets.size();
                    for (int j = 0; j < size; j++) {
                        ImmutableSet<Integer> set = frequencySets.get(j);
                        // Sets are tried in file order; e.g. sets {1,2} then {2,3} and safe
                        // frequency 2 put the entry only under {1,2}, and an entry whose safe
                        // frequency is in no set is dropped.
                        if (set.contains(entry.safeFrequency)) {
                            ((List) Map$_EL.computeIfAbsent(entriesBySet, set, new IndexedMapper(5))).add(entry);
                            // With this flag on, the scan continues and the entry is added to
                            // every set holding it, {1,2} and {2,3} in the example.
                            if (!CoexFlagsHolder.isRepeatedMipiInDiffSets()) {
                                break;
                            }
                        }
                    }
                }
                // Tables are added in HashMap iteration order, not file order.
                for (Map.Entry<ImmutableSet<Integer>, List<TableEntry>> mapEntry : entriesBySet.entrySet()) {
                    TableFrequencySelector target = this.selector;
                    ImmutableSet<Integer> key = mapEntry.getKey();
                    // Falls back to the frequency set itself when no no-overlap row followed it:
                    // set {1,2} with such a row listing 7 gives {7}, without one gives {1,2}.
                    ImmutableSet noOverlapOutput = ImmutableSet.copyOf((Collection) Map$_EL.getOrDefault(noOverlapMap, mapEntry.getKey(),
                            (Set) mapEntry.getKey()));
                    ImmutableList tableEntries = ImmutableList.copyOf((Collection) mapEntry.getValue());
                    target.addTable(new FrequencySetTable(key, noOverlapOutput, tableEntries));
                }
                // Cached only after every table is added, so other loaders never get a partly
                // built selector from the cache.
                cacheTable(filePath, this.selector);
            }
        }
    }

    /**
     * Returns null if nothing loaded or the load failed. Each call writes channelOrder into the
     * selector, which may be shared through the cache, so the latest caller's policy is what every
     * holder sees.
     */
    public final TableFrequencySelector getTable() {
        TableFrequencySelector result = this.selector;
        if (result != null) {
            result.fallbackList = this.channelOrder;
        }
        return result;
    }

    public final void loadTable(String filePath) {
        // The flag is read on each call; the other parser keeps the same once-per-instance guard.
        if (CoexFlagsProvider.isSscConfigEnabled()) {
            loadOverlapTable(filePath);
            return;
        }
        if (this.selector == null) {
            if (!pathRegistry.hasFile(filePath)) {
                this.selector = null;
                return;
            }
            if ((this.selector = cachedTable(filePath)) == null) {
                List<Set<Integer>> frequencySets = new ArrayList<>();
                List<TableEntry> entries = new ArrayList<>();
                try (CsvReader reader = new CsvReader(Files.newBufferedReader(Path.of(filePath), StandardCharsets.UTF_8))) {
                    // As above, created early and reset to null by every catch.
                    this.selector = new TableFrequencySelector();
                    // A row with at most one cell separates the frequency sets from the table entries.
                    boolean isSscConfigEncountered = false;
                    while (true) {
                        String[] rowData = reader.readNext();
                        if (rowData == null) {
                            break;
                        }
                        if (rowData.length <= 1) {
                            isSscConfigEncountered = true;
                        } else if (isSscConfigEncountered) {
                            int problemFreqLow = Integer.parseInt(rowData[0]);
                            int problemFreqHigh = Integer.parseInt(rowData[1]);
                            int safeFreq = Integer.parseInt(rowData[2]);
                            entries.add(new TableEntry(problemFreqLow, problemFreqHigh, safeFreq));
                        } else {
                            // No label rows exist in this format: every row before the separator
                            // is a frequency set, kept as a plain Set until the tables are built.
                            frequencySets.add((Set) DesugarArrays.stream(rowData).map(new IndexedMapper(0)).collect(Collectors.toSet()));
                        }
                    }
                } catch (IOException e) {
                    pathRegistry.clearCaches();
                    this.selector = null;
                    return;
                } catch (NumberFormatException e) {
                    ((kkm) ((kkm) TableFrequencySelector.lookupKey.h())
                            .j("com/google/android/apps/scone/coex/freq/LookupTableFrequencySelector$Builder",
                                    "loadTable", 378, "LookupTableFrequencySelector.java"))
                            .v("Non integer data in %s", filePath);
                    this.selector = null;
                    return;
                } catch (IndexOutOfBoundsException e) {
                    ((kkm) ((kkm) TableFrequencySelector.lookupKey.h())
                            .j("com/google/android/apps/scone/coex/freq/LookupTableFrequencySelector$Builder",
                                    "loadTable", 382, "LookupTableFrequencySelector.java"))
                            .v("Not enough entries in row in %s", filePath);
                    this.selector = null;
                    return;
                }
                // Grouping follows the same rules as the other parser: pre-seeded lists, first
                // matching set unless isRepeatedMipiInDiffSets() is true, and unmatched entries
                // dropped.
                Map<Set<Integer>, List<TableEntry>> entriesBySet = new HashMap<>();
                int setCount = frequencySets.size();
                for (int i = 0; i < setCount; i++) {
                    entriesBySet.put(frequencySets.get(i), new ArrayList<>());
                }
                int entryCount = entries.size();
                for (int i = 0; i < entryCount; i++) {
                    TableEntry entry = entries.get(i);
                    int size = frequencySets.size();
                    for (int j = 0; j < size; j++) {
                        Set<Integer> set = frequencySets.get(j);
                        if (set.contains(entry.safeFrequency)) {
                            ((List) Map$_EL.computeIfAbsent(entriesBySet, set, new IndexedMapper(2))).add(entry);
                            if (!CoexFlagsHolder.isRepeatedMipiInDiffSets()) {
                                break;
                            }
                        }
                    }
                }
                for (Map.Entry<Set<Integer>, List<TableEntry>> mapEntry : entriesBySet.entrySet()) {
                    TableFrequencySelector target = this.selector;
                    ImmutableSet frequencySet = ImmutableSet.copyOf((Collection) mapEntry.getKey());
                    ImmutableList tableEntries = ImmutableList.copyOf((Collection) mapEntry.getValue());
                    // This format carries no no-overlap rows, so noOverlapOutput is not taken from
                    // the file.
                    target.addTable(new FrequencySetTable(frequencySet, (ImmutableSet) kjm.a, tableEntries));
                }
                // Shares the cache with the other parser under the same path key.
                cacheTable(filePath, this.selector);
            }
        }
    }
}
