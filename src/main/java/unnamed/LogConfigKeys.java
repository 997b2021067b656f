/*
 * Metadata key under which a log line may carry a ready LogConfig, which resolveConfig prefers
 * over every other source.
 */
package unnamed;

public final class LogConfigKeys {
    public static final LogTag NIMBUS_LOG_CONFIG_KEY = new LogTag("nimbus_log_config", LogConfig.class, false, false);
}
