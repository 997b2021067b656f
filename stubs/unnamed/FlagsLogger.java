/*
 * Stand-in for the download library's flags interface (the file download manager's settings:
 * network and battery conditions, retries, limits, executors and storage), which
 * DefaultConfigFlags implements with the library's defaults. Nothing in the tree reads it through
 * this interface; it declares what that implementation overrides.
 */
package unnamed;

public interface FlagsLogger {
    boolean isMeteredNetworkAllowed();
    boolean isWifiDownloadAllowed();
    boolean isBackgroundDownloadEnabled();
    boolean isForegroundDownloadEnabled();
    boolean isDownloadRetryEnabled();
    boolean isDebugLoggingEnabled();
    boolean isVerboseLoggingEnabled();
    boolean isPrefetchEnabled();
    boolean isCompressionEnabled();
    boolean isStatsEnabled();
    boolean isEncryptionEnabled();
    boolean isDeltaUpdateEnabled();
    boolean isTestMode();
    boolean isAutoRefreshEnabled();
    boolean isRemoveExpiredEnabled();
    boolean isSyncEnabled();
    boolean isDownloadOnBootEnabled();
    boolean isLegacyModeEnabled();
    boolean isFileVerificationEnabled();
    boolean isRetryOnFailure();
    boolean isSignatureCheckEnabled();
    boolean isCacheEnabled();
    void onSyncComplete();
    float getRetryBackoffMultiplier();
    int getMaxChunkBytes();
    int getMaxCacheBytes();
    int getMaxFileCount();
    int getMaxRetries();
    int getConcurrentDownloads();
    int getMaxConcurrentGroups();
    int getMaxGroupFileCount();
    int getMaxPendingDownloads();
    int getMaxQueuedTasks();
    int getMinBatteryLevel();
    int getMaxTaskQueueSize();
    int getMaxLogEntries();
    int getMaxDownloadHistory();
    long getMaxStorageBytes();
    long getGroupExpirationSeconds();
    long getDownloadTimeoutSeconds();
    long getCleanupIntervalSeconds();
    long getRetryDelaySeconds();
    DownloadOptions getDefaultDownloadOptions();
    DownloadConfig getDefaultTaskScheduler();
    DownloadConfig getBackgroundExecutor();
    DownloadConfig getIoExecutor();
    DownloadConfig getCallbackExecutor();
    StorageMode getStorageMode();
    boolean isNetworkCallbackEnabled();
}
