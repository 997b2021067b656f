/*
 * A single boolean query for whether scone logging is on.
 */
package unnamed;

public interface LoggingFlags {
  boolean isSconeLoggingEnabled();
}
