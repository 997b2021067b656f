/*
 * Immutable value grouping one frequency set, its no-overlap output set and the TableEntry rows
 * filed under that set; FrequencyTableLoader builds one per frequency set and passes it to
 * TableFrequencySelector.addTable.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

final class FrequencySetTable {
    /**
     * Arguments are checked in order, so the first null one names itself in the
     * NullPointerException; the stored collections are immutable, so a built table never changes.
     */
    public FrequencySetTable(ImmutableSet<Integer> frequencySet, ImmutableSet<Integer> noOverlapOutput, ImmutableList<TableEntry> entries) {
        if (frequencySet == null) {
            throw new NullPointerException("Null frequencySet");
        }
        this.frequencySet = frequencySet;
        if (noOverlapOutput == null) {
            throw new NullPointerException("Null noOverlapOutput");
        }
        this.noOverlapOutput = noOverlapOutput;
        if (entries == null) {
            throw new NullPointerException("Null entries");
        }
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FrequencySetTable) {
            FrequencySetTable frequencySetTable = (FrequencySetTable) obj;
            // Both sets must be equal, and the entry lists must also pass jyf.z.
            if (this.frequencySet.equals(frequencySetTable.frequencySet) && this.noOverlapOutput.equals(frequencySetTable.noOverlapOutput) && jyf.z(this.entries, frequencySetTable.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three field hashes are folded together by XOR and multiplication by 1000003, with
        // int overflow wrapping, so equal tables hash alike.
        return ((((this.frequencySet.hashCode() ^ 1000003) * 1000003) ^ this.noOverlapOutput.hashCode()) * 1000003) ^ this.entries.hashCode();
    }

    @Override
    public final String toString() {
        ImmutableList<TableEntry> immutableList = this.entries;
        ImmutableSet<Integer> immutableSet = this.noOverlapOutput;
        return "FrequencySetTable{frequencySet=" + this.frequencySet.toString() + ", noOverlapOutput=" + immutableSet.toString() + ", entries=" + immutableList.toString() + "}";
    }

    /**
     * Always throws NullPointerException, so every instance comes from the three-argument
     * constructor.
     */
    public FrequencySetTable() {
        throw null;
    }

    public final ImmutableSet<Integer> frequencySet;
    public final ImmutableSet<Integer> noOverlapOutput;
    public final ImmutableList<TableEntry> entries;
}
