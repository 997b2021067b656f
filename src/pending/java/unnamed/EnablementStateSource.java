package unnamed;

/**
 * Source of enablement snapshots; each getter returns an ijc rather than a plain value.
 */
public interface EnablementStateSource {

    void addListener(final EnablementListener imp);
    ijc getInputs();
    ijc getOutputs();
    ijc getState();
    ijc getSubscription();
    ijc getRegionTags();
    void removeListener(final EnablementListener imp);
    
}
