/*
 * Stand-in for the batch sync request the Geller sync library sends to its server, a library of
 * the maker that no registry serves: the per-corpus requests (CorpusRequest) of one batch, which
 * the sync client's failure steps read to name the corpora they fail, under both names they use
 * (c, also corpusRequests).
 */
package unnamed;

import java.util.List;

public final class BatchSyncRequest {
    public final List c, corpusRequests;

    public BatchSyncRequest(List corpusRequests) {
        this.c = this.corpusRequests = corpusRequests;
    }
}
