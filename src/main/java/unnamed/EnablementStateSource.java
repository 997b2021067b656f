package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Source of enablement snapshots; each getter returns a ListenableFuture rather than a plain value.
 */
public interface EnablementStateSource {

    void addListener(final EnablementListener imp);
    ListenableFuture getInputs();
    ListenableFuture getOutputs();
    ListenableFuture getState();
    ListenableFuture getSubscription();
    ListenableFuture getRegionTags();
    void removeListener(final EnablementListener imp);
    
}
