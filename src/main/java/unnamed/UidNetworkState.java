/*
 * Per-UID record in which only category and mark are fixed at construction; every other field
 * starts at zero and stays public and mutable.
 */
package unnamed;

public final class UidNetworkState {
    public final DetectorCategory category;
    public int counter;
    public final long mark;
    public long startTime;
    public int state;
    public long endTime;
    public long lastUpdateTime;
    public int priorityLevel;
    public long packetCount;

    public UidNetworkState(DetectorCategory category, long mark) {
        this.category = category;
        this.mark = mark;
    }
}
