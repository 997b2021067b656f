/*
 * Stand-in for the metric configuration builders of the Primes performance library, a library of
 * the maker that no registry serves. The app's binding provider (SconeSwitchingProvider kinds 3, 4
 * and 5) builds three configurations with it: two only switched on, one with its mode set to 3.
 * Nothing in the app reads the built configurations, so which metric each one configures is not
 * shown; the built value only keeps what was set.
 */
package unnamed;

public final class MetricConfigBuilder {
    public int mode;
    private boolean enabled;

    public static MetricConfigBuilder newBuilder() {
        return new MetricConfigBuilder();
    }

    public MetricConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MetricConfig build() {
        return new MetricConfig(enabled, mode);
    }

    /** One built metric configuration. */
    public static final class MetricConfig {
        public final boolean enabled;
        public final int mode;

        MetricConfig(boolean enabled, int mode) {
            this.enabled = enabled;
            this.mode = mode;
        }
    }
}
