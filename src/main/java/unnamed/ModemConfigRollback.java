package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * The PARIS rollback step that starts from the stored "parisNewModemConfigs" match key (kind 1):
 * ParisRollbackPreparer and RollbackPlanner chain it after reading that blob, with the update
 * history, the newest version, the blob's future and the newest config delta.
 */
public final class ModemConfigRollback implements AsyncFunction {
    public final ParisUpdateHandler handler;
    public final List history;
    public final ModemVersion newestVersion;
    public final ListenableFuture newConfigsFuture;
    public final Header newestConfig;
    private final int kind;

    public ModemConfigRollback(ParisUpdateHandler handler, List history, ModemVersion newestVersion,
            ListenableFuture newConfigsFuture, Header newestConfig, int kind) {
        this.handler = handler;
        this.history = history;
        this.newestVersion = newestVersion;
        this.newConfigsFuture = newConfigsFuture;
        this.newestConfig = newestConfig;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object newConfigs) {
        // How the rollback blobs are built from the stored new configs is not shown by any caller.
        throw new UnsupportedOperationException("ModemConfigRollback kind " + kind);
    }
}
