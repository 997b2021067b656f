/*
 * Picks the next batch of queued entries from a BatchBacklog, within count and byte limits read
 * from BatchingConfig. selectBatch first chooses a strategy from the backlog's state: starved
 * entries, a near-full backlog, the share of oversized entries, or plain order. It reports that
 * choice as an event, then takes matching entries out of the backlog. Locks are taken in a fixed
 * order: this selector, then the passed policy, then the backlog during the in-order pass.
 * In-order picks leave the backlog's entry list, size index and byte total together.
 */
package unnamed;

import android.content.Context;

import j$.util.Collection$_EL;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;

public final class BatchSelector extends BatchComponent {
    public static volatile BatchSelector instance;
    public final BatchBacklog backlog;
    public final BatchPolicy policy;
    public final BatchComponent manager;

    /**
     * BatchPolicy and BatchComponent singletons are created on first use with double-checked
     * locking. this.policy and this.manager keep whatever instance exists at that point.
     */
    public BatchSelector() {
        super(null);
        if (BatchPolicy.instance == null) {
            synchronized (BatchPolicy.class) {
                if (BatchPolicy.instance == null) {
                    BatchPolicy.instance = new BatchPolicy(0);
                }
            }
        }
        BatchPolicy policyInstance = BatchPolicy.instance;
        if (BatchComponent.instance == null) {
            synchronized (BatchComponent.class) {
                if (BatchComponent.instance == null) {
                    BatchComponent.instance = new BatchComponent(0);
                }
            }
        }
        BatchComponent managerInstance = BatchComponent.instance;
        this.policy = policyInstance;
        this.manager = managerInstance;
        this.backlog = new BatchBacklog();
    }

    /**
     * maxEventCount and maxBatchBytes bound both the in-order pass and the smallest-entry top-up;
     * when nothing fits, the result is an empty batch.
     */
    public final synchronized ParcelableBatch selectBatch(BatchPolicy batchPolicy, CqeEstimator cqeEstimator) {
        long maxEventCount = BatchingConfig.maxBatchEventCount(cqeEstimator.getContext());
        Context context = cqeEstimator.getContext();
        long maxBatchBytes = BatchingConfig.INSTANCE.flags().maxBatchBytes(context);
        BatchBacklog batchBacklog = this.backlog;
        int entryCount = batchBacklog.getEntryCount();
        int oversizedCount = batchBacklog.getOversizedCount();
        int regularCount = entryCount - oversizedCount;
        long backlogCapacity = BatchingConfig.maxBacklogSize(cqeEstimator.getContext());
        // Strategy code: 1 in order, 2 oversized first, 3 starved first, 4 smallest first; the
        // switch below tests i - 1, so code 1 matches no case and goes straight to the in-order
        // pass.
        int i = 1;
        if (batchBacklog.hasStarvedEntries(cqeEstimator)) {
            cqeEstimator.reportEvent(BatchEventCode.BA_SELECTED_STARVED_EVENTS);
            i = 3;
        } else if (((double) entryCount) >= Math.floor(((double) backlogCapacity) * 0.9)) {
            cqeEstimator.reportEvent(BatchEventCode.BA_SELECTED_SMALLEST_FIRST);
            i = 4;
        } else if (oversizedCount <= 0 || ((double) oversizedCount) < Math.floor(((double) regularCount) * 0.1)) {
            cqeEstimator.reportEvent(BatchEventCode.BA_SELECTED_IN_ORDER_EVENTS);
        } else {
            cqeEstimator.reportEvent(BatchEventCode.BA_SELECTED_OVERSIZED_EVENTS);
            i = 2;
        }
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        ImmutableList selected;
        // The policy object serves only as a lock here, so selections that share a policy do not
        // interleave their picks.
        synchronized (batchPolicy) {
            selection: {
                switch (i - 1) {
                    case 1: {
                        // Oversized-first falls back to starved entries, then to the in-order pass
                        // when both are empty.
                        ImmutableList oversizedEntries = batchBacklog.takeOversized().entries;
                        if (!oversizedEntries.isEmpty()) {
                            immutableListBuilder.addAll(oversizedEntries);
                            break selection;
                        }
                        ImmutableList starvedEntries = batchBacklog.takeStarved().entries;
                        if (!starvedEntries.isEmpty()) {
                            immutableListBuilder.addAll(starvedEntries);
                            break selection;
                        }
                        break;
                    }
                    case 2: {
                        ImmutableList starvedEntries = batchBacklog.takeStarved().entries;
                        if (!starvedEntries.isEmpty()) {
                            immutableListBuilder.addAll(starvedEntries);
                            break selection;
                        }
                        break;
                    }
                    // Smallest-first never falls through to the in-order pass; an empty result
                    // yields an empty batch.
                    case 3: {
                        ImmutableList smallestEntries = batchBacklog.takeSmallest(maxEventCount, maxBatchBytes).entries;
                        if (!smallestEntries.isEmpty()) {
                            immutableListBuilder.addAll(smallestEntries);
                        }
                        break selection;
                    }
                }
                // In-order selection, also the fallback when the chosen strategy found nothing.
                ImmutableListBuilder immutableListBuilder2 = new ImmutableListBuilder();
                // Holding the backlog lock keeps the iterator and the three removals below
                // consistent with other code that locks the backlog.
                synchronized (batchBacklog) {
                    Iterator iterator = batchBacklog.entries.iterator();
                    int count = 0;
                    long totalBytes = 0L;
                    while (iterator.hasNext()) {
                        ParcelableBatchEntry parcelableBatchEntry = (ParcelableBatchEntry) iterator.next();
                        long entrySize = parcelableBatchEntry.sizeBytes;
                        // An entry that alone exceeds the byte cap is reported and left in the
                        // backlog, and the pass continues past it rather than stopping.
                        if (entrySize > maxBatchBytes) {
                            cqeEstimator.reportEvent(BatchEventCode.BACKLOG_ENTRY_SKIPPED_BECAUSE_OF_LIMITS);
                        } else {
                            totalBytes += entrySize;
                            // Bytes are added before the check, so the first entry that would
                            // overflow ends the pass and stays queued. For example, a cap of 100
                            // with sizes 40, 50, 30 takes 40 and 50 and stops at 120.
                            if (totalBytes > maxBatchBytes) {
                                break;
                            }
                            count++;
                            // count is incremented before the test, so at most maxEventCount
                            // entries are taken.
                            if (count > maxEventCount) {
                                break;
                            }
                            immutableListBuilder2.add(parcelableBatchEntry);
                            // Each pick is removed from the ordered list, the size index and the
                            // byte total together, so the three stay in step.
                            iterator.remove();
                            batchBacklog.entriesBySize.remove(parcelableBatchEntry);
                            batchBacklog.totalBytes -= entrySize;
                        }
                    }
                }
                ParcelableBatch fromList = ParcelableBatch.fromList(immutableListBuilder2.build());
                // Leftover room after the in-order pass: with the example above and a 10-event
                // cap, 8 events and 10 bytes remain for takeSmallest.
                long remainingCount = maxEventCount - fromList.size();
                // Lazily compute the total size of the in-order entries.
                if (!fromList.bytesComputed) {
                    synchronized (fromList) {
                        if (!fromList.bytesComputed) {
                            fromList.totalBytes = Collection$_EL.stream(fromList.entries)
                                    .mapToLong(entry -> ((ParcelableBatchEntry) entry).sizeBytes).sum();
                            fromList.bytesComputed = true;
                        }
                    }
                }
                ParcelableBatch smallest = batchBacklog.takeSmallest(remainingCount, maxBatchBytes - fromList.totalBytes);
                // In-order entries come first, followed by the smallest-entry top-up.
                immutableListBuilder.addAll(fromList.entries);
                immutableListBuilder.addAll(smallest.entries);
            }
            selected = immutableListBuilder.build();
        }
        // The result is a new ParcelableBatch whose byte total has not been computed yet.
        return ParcelableBatch.fromList(selected);
    }

}
