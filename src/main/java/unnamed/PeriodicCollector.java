/*
 * Collector contract: collect gathers values, and setConfig supplies a category configuration.
 */
package unnamed;

public interface PeriodicCollector {
    void collect();

    void setConfig(PerfStatsCategoryConfig perfStatsCategoryConfig);
}
