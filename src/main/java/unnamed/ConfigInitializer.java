/*
 * Stores a new ExtensionLookup in ExtensionRegistryHolder.a at most once per class loader.
 * compareAndSet lets only the first caller create it; later or concurrent callers return at once,
 * possibly before the store has happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigInitializer {
   private static final AtomicBoolean initialized = new AtomicBoolean(false);

   // Installs the extension lookup once per process.
   public static void ensureInitialized() {
      if (ConfigInitializer.initialized.compareAndSet(false, true)) {
         ExtensionLookup lookup;

         lookup = ExtensionLookup.newInstance();
         ExtensionRegistryHolder.a = lookup;
      }

   }
}
