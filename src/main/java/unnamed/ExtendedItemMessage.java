package unnamed;

import java.util.List;

/**
 * The message ExtendedItemConverter turns into a ConvertedExtendedItem: presence bits 1, 2 and 4
 * for the header, fieldE and fieldF, and the throughput items. Nothing in the tree builds, parses
 * or sends it, and its schema is not shown, so it holds only the fields the converter reads.
 */
final class ExtendedItemMessage {
    public int bitField0;
    public ItemHeader header;
    public List<ThroughputItem> throughputItems;
    public int fieldE;
    public int fieldF;
}
