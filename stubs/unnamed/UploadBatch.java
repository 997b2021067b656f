/*
 * Stand-in for a batch of uploads of Geller (Google's internal sync library), which no registry
 * serves: GellerBatchSyncResultWriter.buildBatch makes one of a kind and its entries, and the
 * upload commit step (SwitchCallback kind 10) writes it to the Geller store.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UploadBatch {
    public final int kind;
    public final ImmutableList<UploadEntry> entries;

    public UploadBatch(int kind, List<UploadEntry> entries) {
        this.kind = kind;
        this.entries = ImmutableList.copyOf(entries);
    }
}
