/*
 * Builds a MigratingFileStore by taking each of its ten dependencies from its own ContextSupplier2
 * and passing them to the constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class MigratingFileStoreFactory implements Provider2 {
   private final ContextSupplier2 eventLoggerProvider;

   private final ContextSupplier2 primaryStoreProvider;

   private final ContextSupplier2 delegateProvider;

   private final ContextSupplier2 fallbackStoreProvider;

   private final ContextSupplier2 primaryUriProvider;

   private final ContextSupplier2 secondaryUriProvider;

   private final ContextSupplier2 modeProvider;

   private final ContextSupplier2 fileHelperProvider;

   private final ContextSupplier2 executorProvider;

   private final ContextSupplier2 flagsProvider;

   /**
    * The suppliers are only stored here; none is called until create.
    */
   public MigratingFileStoreFactory(ContextSupplier2 eventLoggerProvider, ContextSupplier2 primaryStoreProvider, ContextSupplier2 delegateProvider, ContextSupplier2 fallbackStoreProvider, ContextSupplier2 primaryUriProvider, ContextSupplier2 secondaryUriProvider, ContextSupplier2 modeProvider, ContextSupplier2 fileHelperProvider, ContextSupplier2 executorProvider, ContextSupplier2 flagsProvider) {
      this.eventLoggerProvider = eventLoggerProvider;
      this.primaryStoreProvider = primaryStoreProvider;
      this.delegateProvider = delegateProvider;
      this.fallbackStoreProvider = fallbackStoreProvider;
      this.primaryUriProvider = primaryUriProvider;
      this.secondaryUriProvider = secondaryUriProvider;
      this.modeProvider = modeProvider;
      this.fileHelperProvider = fileHelperProvider;
      this.executorProvider = executorProvider;
      this.flagsProvider = flagsProvider;
   }

   /**
    * Each call asks every supplier again and returns a new store, so whether stores share
    * dependencies depends on what the suppliers hand back.
    */
   @Override
   public final MigratingFileStore create() {
      EventLogger eventLogger = (EventLogger)this.eventLoggerProvider.get();
      PrimaryFileStore primaryStore = (PrimaryFileStore)this.primaryStoreProvider.get();
      // delegate and fallbackStore share a type, so swapping these two suppliers would still
      // compile but exchange the ordinal 2 comparison store with the ordinal 3 store.
      DelegateFileStore delegate = (DelegateFileStore)this.delegateProvider.get();
      DelegateFileStore fallbackStore = (DelegateFileStore)this.fallbackStoreProvider.get();
      Uri primaryUri = (Uri)this.primaryUriProvider.get();
      Uri secondaryUri = (Uri)this.secondaryUriProvider.get();
      PlayStoreChecker mode = (PlayStoreChecker)this.modeProvider.get();
      ConfigStore2 fileHelper = (ConfigStore2)this.fileHelperProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      BuildIdOverrides flags = (BuildIdOverrides)this.flagsProvider.get();
      // Argument order follows the constructor, with delegate before fallbackStore.
      return new MigratingFileStore(eventLogger, primaryStore, delegate, fallbackStore, primaryUri, secondaryUri, mode, fileHelper, executor, flags);
   }
}
