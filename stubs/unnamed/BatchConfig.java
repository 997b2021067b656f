/*
 * Stand-in for the Primes performance library's batching config of network events (a library of
 * the maker that no registry serves): GroupImportCallable flushes the pending events once they
 * reach batchSize.
 */
package unnamed;

public final class BatchConfig {
    public final int batchSize;

    public BatchConfig(int batchSize) {
        this.batchSize = batchSize;
    }
}
