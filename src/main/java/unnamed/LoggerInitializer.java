/*
 * Installs a fresh ExtensionRegistry into LoggerHolder2 at most once, with an atomic flag so that
 * only the first caller performs the swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoggerInitializer {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    // Installs the extension registry only on the first call.
    public static void initializeOnce() {
        if (LoggerInitializer.initialized.compareAndSet(false, true)) {
            ExtensionRegistry registry = ExtensionRegistry.a();
            ExtensionRegistry previous = LoggerHolder2.registry;
            // Throws NullPointerException before the store if the registry is null.
            registry.getClass();
            LoggerHolder2.registry = registry;
        }
    }
}
