/*
 * Answers each lookup by passing the manager's scanConfigProvider.opportunisticSubscriptions and
 * the key to LookupResult.of.
 */
package unnamed;

final class ScopedLookup extends BaseLookup {

    final FragmentManagerCompat manager;

    public ScopedLookup(FragmentManagerCompat manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final LookupResult lookup(String key) {
        return LookupResult.of(manager.scanConfigProvider.opportunisticSubscriptions, key);
    }
}
