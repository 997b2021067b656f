package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One try of an update recovery (kind 3, the only kind its owner passes): it asks the enablement
 * state source that the manager's provider gives for a fresh update of the satellite enablement
 * state, and returns that update's future for the retrying call to watch.
 */
public final class PerformRecoveryCallable implements LazyProvider {
    private final UpdateRecoveryManager manager;
    private final int kind;

    public PerformRecoveryCallable(UpdateRecoveryManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture get() {
        return ((EnablementStateSource) manager.enablementStore.b()).getRegionTags();
    }
}
