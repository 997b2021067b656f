/*
 * Stand-in for a converted batch of network events of the Primes performance library (a library
 * of the maker that no registry serves): GroupImportCallable hands it from EventConverter to
 * NetworkMetricService.record; no member of it is read.
 */
package unnamed;

public final class MetricBatch {
}
