package unnamed;

/**
 * The message ThroughputItemConverter turns into a ConvertedThroughputItem: presence bits 1, 2 and
 * 4 for the raw throughput level, fieldD and the raw link direction. Nothing in the tree builds,
 * parses or sends it, and its schema is not shown, so it holds only the fields the converter reads.
 */
final class ThroughputItem {
    public int bitField0;
    public int throughput;
    public long fieldD;
    public int direction;
}
