/*
 * Stand-in for two steps of the Geller library's batch sync (a library of the maker that no
 * registry serves) over a sync context: kind 6 over the download library's context factory
 * (DownloadTask) maps the loaded context of a one-corpus batch, kind 7 over the request's
 * SyncReason maps the context to what the request options step takes. GellerBatchSyncTask and its
 * older twin BatchSyncTask (which numbers them 14 and 15) chain them on the context future. What
 * either returns is not shown: a throws UnsupportedOperationException.
 */
package unnamed;

public final class ContextFunctions implements jzw {
    public final Object captured;
    private final int kind;

    public ContextFunctions(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        throw new UnsupportedOperationException("ContextFunctions " + kind);
    }
}
