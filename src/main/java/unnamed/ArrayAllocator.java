package unnamed;

import java.util.function.IntFunction;

/**
 * Array factory for stream toArray: apply(3) returns an empty CellSettings[3].
 */
public final class ArrayAllocator implements IntFunction {

    @Override
    public final Object apply(int length) {
        // reading the logger makes sure RelayMetricsController is initialized
        Logger4 logger = RelayMetricsController.logger;
        return new CellSettings[length];
    }
}
