/*
 * Returns a new SconeUtil on each get call, after first fetching the Optional from the
 * configuration provider.
 */
package unnamed;

public final class SconeUtilProvider implements Provider2 {
    private final Provider3 config;

    public SconeUtilProvider(Provider3 provider3) {
        this.config = provider3;
    }

    @Override
    public final SconeUtil get() {
        com.google.common.base.Optional instance = (com.google.common.base.Optional) ((InstanceProvider) this.config).get();
        return new SconeUtil();
    }
}
