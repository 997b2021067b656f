/*
 * Stand-in for the batch sync request of the Geller sync library, a library of the maker that no
 * registry serves: the corpora to sync (their FeatureName numbers, read through
 * CORPUS_IDS_CONVERTER), the account, the request reason, the sync and upload policies, whether
 * the sync is forced, the batch limit, minimum interval and deadline, and the element limit, which
 * counts only when bit 0x100 of bitField0 is set. The sync client's batch step reads these fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SyncRequest {
    /** Reads a corpus number as its FeatureName; an unknown number reads as UNKNOWN. */
    public static final IntToEnumConverter CORPUS_IDS_CONVERTER = new IntToEnumConverter() {
        @Override
        public Object convert(int value) {
            FeatureName corpus = FeatureName.forNumber(value);
            return corpus == null ? FeatureName.UNKNOWN : corpus;
        }
    };

    public int bitField0;
    public List<Integer> corpusIds = new ArrayList<>();
    public String accountName = "";
    public int reasonCode;
    public int syncPolicy;
    public int uploadPolicy;
    public boolean forced;
    public int batchLimit;
    public long minInterval;
    public long deadline;
    public int limit;
}
