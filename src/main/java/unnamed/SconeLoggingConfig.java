/*
 * Exposes one boolean logging switch, backed by a flag that defaults to true and is read and
 * unboxed on each call.
 */
package unnamed;

public final class SconeLoggingConfig implements LoggingConfig {
    private static final ConfigKey sconeLoggingEnabled = new ConfigBuilder().withDefaults().finalizeOptions().booleanFlag("Logging__scone_logging_enabled", true);

    @Override
    public final boolean isSconeLoggingEnabled() {
        return (Boolean) sconeLoggingEnabled.get();
    }
}
