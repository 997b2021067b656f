/*
 * Stand-in for one corpus's part of a Geller batch sync request (BatchSyncRequest), a library of
 * the maker that no registry serves: the corpus's FeatureName number, under both names the sync
 * client's steps read it by (c, also corpus).
 */
package unnamed;

public final class CorpusRequest {
    public final int c, corpus;

    public CorpusRequest(int corpus) {
        this.c = this.corpus = corpus;
    }
}
