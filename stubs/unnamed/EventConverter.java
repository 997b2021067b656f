/*
 * Stand-in for the Primes performance library's converter of a batch of network events into a
 * metric (a library of the maker that no registry serves), as NetworkMetricService's converter
 * provider hands it to GroupImportCallable.
 */
package unnamed;

import java.util.List;

public interface EventConverter {
    MetricBatch convert(List events);
}
