/*
 * Contract for a config that reports a single on/off switch through isEnabled.
 */
package unnamed;

public interface MonitorsConfig {
    boolean isEnabled();
}
