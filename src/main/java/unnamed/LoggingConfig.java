package unnamed;

/**
 * Implemented by SconeLoggingConfig, read through SconeLoggingHolder.
 */
public interface LoggingConfig {
    boolean isSconeLoggingEnabled();
}
