package unnamed;

public interface DataDownloadManager {
    public ListenableFuture2 startDownload(DataFileGroupRecord from);

    ListenableFuture2 registerListener(ListenerRegistry listener);

    ListenableFuture2 scheduleTask(FileGroupBuilderFactory configHolder);

    ListenableFuture2 pauseGroup(PauseRequest t);

    @Deprecated
    ListenableFuture2 getGroupStatusLegacy(ConfigHolder configs);

    String getAccountName();

    void setAccountName(String name);

    ListenableFuture2 removeGroup(String groupName, ConfigHolder configs);
}
