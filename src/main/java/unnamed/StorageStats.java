package unnamed;

import java.io.File;
import java.util.function.Supplier;

/**
 * The storage directory whose disk space the metric suppliers report (ConfigValueSupplier's
 * default kind, CacheSignalSuppliers kind 19); the directory is looked up each time it is read.
 */
public final class StorageStats {
    public final Supplier<File> directory;

    public StorageStats(Supplier<File> directory) {
        this.directory = directory;
    }
}
