package unnamed;

import java.util.function.Supplier;

/**
 * A flag whose value is text, read through its supplier each time. The metric suppliers parse it
 * as a number (ConfigValueSupplier kind 15, CacheSignalSuppliers kind 14).
 */
public final class StringFlag {
    public final Supplier valueSupplier;

    public StringFlag(Supplier valueSupplier) {
        this.valueSupplier = valueSupplier;
    }
}
