package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataDownloadManager {
    /** Adds the file group of the record to the groups to download. */
    ListenableFuture addFileGroup(DataFileGroupRecord record);

    /** Downloads the request's file group, with its listener and conditions where given. */
    ListenableFuture download(GroupDownloadRequest request);

    ListenableFuture registerListener(ListenerRegistry listener);

    ListenableFuture scheduleTask(FileGroupBuilderFactory configHolder);

    ListenableFuture pauseGroup(PauseRequest t);

    @Deprecated
    ListenableFuture getGroupStatusLegacy(com.google.common.base.Optional configs);

    String getAccountName();

    void setAccountName(String name);

    ListenableFuture removeGroup(String groupName, com.google.common.base.Optional configs);

    /** Runs one of the periodic tasks (its tag names it) for an account, or for none. */
    ListenableFuture runPeriodicTask(String tag, com.google.common.base.Optional account);

    /** Schedules the periodic tasks (charging, maintenance, cellular and Wi-Fi charging). */
    ListenableFuture schedulePeriodicBackgroundTasks();

    /**
     * Imports a group's inline files (the downloaded-elements listener's current-active groups).
     * No implementation in the tree shows how: the default throws UnsupportedOperationException.
     */
    default ListenableFuture importFileGroup(ImportRequest request) {
        throw new UnsupportedOperationException("DataDownloadManager.importFileGroup");
    }

    /** The library's debug dump, its entries one to a line. */
    String getDebugInfo();
}
