package unnamed;

import java.util.function.Function;

/**
 * Shared throughput item converter, created once when this class initializes.
 */
final class ThroughputItemConverterHolder {
    static final Function converter = new ThroughputItemConverter();

    private ThroughputItemConverterHolder() {}
}
