/*
 * Builds a new ThermalStatsReporter on every create call, taking its Context from the wrapped
 * provider, which must be a ContextProvider or the cast fails.
 */
package unnamed;

public final class ContextProviderFactory implements InstanceFactory<ThermalStatsReporter>, InstanceProvider<ThermalStatsReporter> {
    private final InstanceProvider contextProvider;

    public ContextProviderFactory(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ThermalStatsReporter create() {
        ContextProvider contextProvider = (ContextProvider) this.contextProvider;
        return new ThermalStatsReporter(contextProvider.getContext());
    }
}
