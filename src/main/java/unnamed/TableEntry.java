/*
 * Immutable value for one entry row: three ints that FrequencyTableLoader reads from CSV columns
 * 0, 1 and 2, with equality, hashing and text covering all three.
 */
package unnamed;

final class TableEntry {
    public TableEntry(int problemLow, int problemHigh, int frequency) {
        this.problematicFrequencyLow = problemLow;
        this.problematicFrequencyHigh = problemHigh;
        this.safeFrequency = frequency;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TableEntry) {
            TableEntry other = (TableEntry) o;
            if (this.problematicFrequencyLow == other.problematicFrequencyLow && this.problematicFrequencyHigh == other.problematicFrequencyHigh && this.safeFrequency == other.safeFrequency) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int low = this.problematicFrequencyLow;
        int high = this.problematicFrequencyHigh;
        int freq = this.safeFrequency;
        // XOR and multiplication by 1000003 with wrapping int overflow, so equal entries always
        // hash alike.
        return ((((low ^ 1000003) * 1000003) ^ high) * 1000003) ^ freq;
    }

    @Override
    public final String toString() {
        int low = this.problematicFrequencyLow;
        int high = this.problematicFrequencyHigh;
        int freq = this.safeFrequency;
        return "TableEntry{problematicFrequencyLow=" + low + ", problematicFrequencyHigh=" + high + ", safeFrequency=" + freq + "}";
    }

    /**
     * Always throws NullPointerException; instances come only from the three-argument constructor.
     */
    public TableEntry() {
        throw null;
    }

    public final int problematicFrequencyLow;
    public final int problematicFrequencyHigh;
    public final int safeFrequency;
}
