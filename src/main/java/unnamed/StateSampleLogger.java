/*
 * Receives one sampled state span together with an optional error.
 */
package unnamed;

public interface StateSampleLogger {
  void logEvent(StateSample state, com.google.common.base.Optional errorOptional);
}
