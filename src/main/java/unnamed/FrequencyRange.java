/*
 * Abstract mapping from a channel number to a frequency, implemented by LteBandInfo and
 * NrFrequencyRangeInfo.
 */
package unnamed;

public abstract class FrequencyRange {
    public abstract int toFrequency(int arfcn);
}
