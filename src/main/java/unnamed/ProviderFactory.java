/*
 * Serves as the provider that wires a MigratingBlobStore from injected suppliers. On each get(),
 * the initializer is queried first, then the other ten suppliers in field order. Each value is
 * cast to the type the store's constructor expects and passed on by position. No supplier value is
 * cached between calls, and no state is shared beyond the suppliers themselves.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/**
 * Builds a MigratingBlobStore from eleven suppliers (the first is only read). Every get() call
 * constructs a new instance from whatever each supplier returns at that moment.
 */
public final class ProviderFactory implements Provider2 {
    /**
     * Fetched and cast to ContextSupplier on every get(), but its result is dropped, so only
     * whatever the call itself does takes effect.
     */
    private final ContextSupplier2 initializer;
    private final ContextSupplier2 fileDownloaderProvider;
    private final ContextSupplier2 groupMetadataProvider;
    private final ContextSupplier2 firstFileDownloadStoreProvider;
    private final ContextSupplier2 secondFileDownloadStoreProvider;
    private final ContextSupplier2 firstUriProvider;
    private final ContextSupplier2 secondUriProvider;
    private final ContextSupplier2 downloadLoggerProvider;
    private final ContextSupplier2 fileStorageProvider;
    private final ContextSupplier2 executorProvider;
    private final ContextSupplier2 flagSourceProvider;

    /**
     * No argument is checked here; a null supplier surfaces only as a NullPointerException when
     * get() first calls it.
     */
    public ProviderFactory(ContextSupplier2 initializer, ContextSupplier2 fileDownloaderProvider,
                           ContextSupplier2 groupMetadataProvider, ContextSupplier2 firstFileDownloadStoreProvider,
                           ContextSupplier2 secondFileDownloadStoreProvider, ContextSupplier2 firstUriProvider,
                           ContextSupplier2 secondUriProvider, ContextSupplier2 downloadLoggerProvider,
                           ContextSupplier2 fileStorageProvider, ContextSupplier2 executorProvider,
                           ContextSupplier2 flagSourceProvider) {
        this.initializer = initializer;
        this.fileDownloaderProvider = fileDownloaderProvider;
        this.groupMetadataProvider = groupMetadataProvider;
        this.firstFileDownloadStoreProvider = firstFileDownloadStoreProvider;
        this.secondFileDownloadStoreProvider = secondFileDownloadStoreProvider;
        this.firstUriProvider = firstUriProvider;
        this.secondUriProvider = secondUriProvider;
        this.downloadLoggerProvider = downloadLoggerProvider;
        this.fileStorageProvider = fileStorageProvider;
        this.executorProvider = executorProvider;
        this.flagSourceProvider = flagSourceProvider;
    }

    /**
     * The casts fix the type each supplier must return. For example, a supplier that yields
     * something other than a Uri fails with ClassCastException inside this call, before any store
     * is built. A supplier that throws also aborts the whole call, and the suppliers after it are
     * not queried.
     */
    @Override
    public final MigratingBlobStore get() {
        ((ContextSupplier) initializer).get();

        EventLogger fileDownloader = (EventLogger) fileDownloaderProvider.get();
        FileDownloadStore groupMetadata = (FileDownloadStore) groupMetadataProvider.get();
        FileDownloadStore firstStore = (FileDownloadStore) firstFileDownloadStoreProvider.get();
        FileDownloadStore secondStore = (FileDownloadStore) secondFileDownloadStoreProvider.get();
        Uri firstUri = (Uri) firstUriProvider.get();
        Uri secondUri = (Uri) secondUriProvider.get();
        PlayStoreChecker downloadLogger = (PlayStoreChecker) downloadLoggerProvider.get();
        ConfigStore2 fileStorage = (ConfigStore2) fileStorageProvider.get();
        Executor executor = (Executor) executorProvider.get();
        BuildIdOverrides flagSource = (BuildIdOverrides) flagSourceProvider.get();

        // Arguments are positional: swapping the two stores or the two URIs would still compile
        // but give the store the wrong pair, since each pair shares a type.
        return new MigratingBlobStore(fileDownloader, groupMetadata, firstStore, secondStore,
                firstUri, secondUri, downloadLogger, fileStorage, executor, flagSource);
    }
}
