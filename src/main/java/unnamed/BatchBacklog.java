package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * The entries waiting to be sent in batches (BatchSelector): entries in the order they were made
 * (ParcelableBatchEntry orders by sequence id), entriesBySize the same entries smallest first,
 * and their total size. Which entries count as oversized or starved rests on limits the first
 * commit does not hold, so those members throw.
 */
public final class BatchBacklog {
    public final TreeSet entries = new TreeSet();
    public final TreeSet entriesBySize = new TreeSet(
            Comparator.comparingLong(new LongExtractor(8)).thenComparing(Comparator.naturalOrder()));
    public long totalBytes;

    public final synchronized int getEntryCount() {
        return entries.size();
    }

    public final int getOversizedCount() {
        throw new UnsupportedOperationException("oversized limit not known");
    }

    public final boolean hasStarvedEntries(CqeEstimator cqeEstimator) {
        throw new UnsupportedOperationException("starvation limit not known");
    }

    public final ParcelableBatch takeOversized() {
        throw new UnsupportedOperationException("oversized limit not known");
    }

    public final ParcelableBatch takeStarved() {
        throw new UnsupportedOperationException("starvation limit not known");
    }

    /**
     * Takes the smallest entries, at most maxCount of them and at most maxBytes in all, and
     * removes them from the backlog.
     */
    public final synchronized ParcelableBatch takeSmallest(long maxCount, long maxBytes) {
        List taken = new ArrayList();
        long bytes = 0L;
        Iterator iterator = entriesBySize.iterator();
        while (iterator.hasNext() && taken.size() < maxCount) {
            ParcelableBatchEntry entry = (ParcelableBatchEntry) iterator.next();
            if (bytes + entry.sizeBytes > maxBytes) {
                break;
            }
            bytes += entry.sizeBytes;
            taken.add(entry);
            iterator.remove();
            entries.remove(entry);
            totalBytes -= entry.sizeBytes;
        }
        return ParcelableBatch.fromList(taken);
    }
}
