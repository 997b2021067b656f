/*
 * Answers every FlagsLogger query with a fixed value. The boolean and numeric getters return
 * literals, each of the four DownloadConfig getters returns what SconeUtil.createDefaultConfig
 * gives, and onSyncComplete does nothing. The class keeps no fields.
 */
package unnamed;

public final class DefaultConfigFlags implements FlagsLogger {

    /**
     * Metered downloads are refused, while Wi-Fi downloads (next method) are allowed.
     */
    @Override
    public final boolean isMeteredNetworkAllowed() {
        return false;
    }

    @Override
    public final boolean isWifiDownloadAllowed() {
        return true;
    }

    @Override
    public final boolean isBackgroundDownloadEnabled() {
        return true;
    }

    @Override
    public final boolean isForegroundDownloadEnabled() {
        return true;
    }

    @Override
    public final boolean isDownloadRetryEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugLoggingEnabled() {
        return false;
    }

    @Override
    public final boolean isVerboseLoggingEnabled() {
        return false;
    }

    @Override
    public final boolean isPrefetchEnabled() {
        return false;
    }

    @Override
    public final boolean isCompressionEnabled() {
        return false;
    }

    @Override
    public final boolean isStatsEnabled() {
        return true;
    }

    @Override
    public final boolean isEncryptionEnabled() {
        return false;
    }

    @Override
    public final boolean isDeltaUpdateEnabled() {
        return true;
    }

    @Override
    public final boolean isTestMode() {
        return false;
    }

    @Override
    public final boolean isAutoRefreshEnabled() {
        return true;
    }

    @Override
    public final boolean isRemoveExpiredEnabled() {
        return true;
    }

    @Override
    public final boolean isSyncEnabled() {
        return true;
    }

    @Override
    public final boolean isDownloadOnBootEnabled() {
        return true;
    }

    @Override
    public final boolean isLegacyModeEnabled() {
        return false;
    }

    @Override
    public final boolean isFileVerificationEnabled() {
        return true;
    }

    @Override
    public final boolean isRetryOnFailure() {
        return true;
    }

    @Override
    public final boolean isSignatureCheckEnabled() {
        return true;
    }

    @Override
    public final boolean isCacheEnabled() {
        return true;
    }

    @Override
    public final void onSyncComplete() {
    }

    /**
     * Returned as a float below 1, so anything multiplied by it shrinks; for example, 30 becomes
     * 3.
     */
    @Override
    public final float getRetryBackoffMultiplier() {
        return 0.1f;
    }

    /**
     * 2097152 is 2 × 1024 × 1024, which is 2 MiB when read as bytes.
     */
    @Override
    public final int getMaxChunkBytes() {
        return 2097152;
    }

    /**
     * 104857600 is 100 × 1024 × 1024, which is 100 MiB and fifty times the chunk size above.
     */
    @Override
    public final int getMaxCacheBytes() {
        return 104857600;
    }

    @Override
    public final int getMaxFileCount() {
        return 100;
    }

    @Override
    public final int getMaxRetries() {
        return 5;
    }

    @Override
    public final int getConcurrentDownloads() {
        return 2;
    }

    @Override
    public final int getMaxConcurrentGroups() {
        return 2;
    }

    @Override
    public final int getMaxGroupFileCount() {
        return 100;
    }

    @Override
    public final int getMaxPendingDownloads() {
        return 100;
    }

    @Override
    public final int getMaxQueuedTasks() {
        return 100;
    }

    /**
     * Zero sets no floor, because any level of 0 or more is at least this value.
     */
    @Override
    public final int getMinBatteryLevel() {
        return 0;
    }

    @Override
    public final int getMaxTaskQueueSize() {
        return 100;
    }

    /**
     * 10000 is a hundred times the 100 that the six other capped counts return.
     */
    @Override
    public final int getMaxLogEntries() {
        return 10000;
    }

    @Override
    public final int getMaxDownloadHistory() {
        return 100;
    }

    /**
     * 524288000 is 500 × 1024 × 1024, which is 500 MiB and five times the cache limit; it is
     * returned as a long even though it also fits an int.
     */
    @Override
    public final long getMaxStorageBytes() {
        return 524288000;
    }

    /**
     * 21600 seconds is 6 × 3600, or six hours; the timeout and retry-delay getters below return
     * the same figure.
     */
    @Override
    public final long getGroupExpirationSeconds() {
        return 21600;
    }

    @Override
    public final long getDownloadTimeoutSeconds() {
        return 21600;
    }

    /**
     * 86400 seconds is 24 × 3600, or one day, which is four times the six-hour values above.
     */
    @Override
    public final long getCleanupIntervalSeconds() {
        return 86400;
    }

    @Override
    public final long getRetryDelaySeconds() {
        return 21600;
    }

    @Override
    public final DownloadOptions getDefaultDownloadOptions() {
        return DownloadOptions.a;
    }

    /**
     * Each of the four DownloadConfig getters calls SconeUtil.createDefaultConfig every time it is
     * called instead of holding a value.
     */
    @Override
    public final DownloadConfig getDefaultTaskScheduler() {
        return SconeUtil.createDefaultConfig();
    }

    @Override
    public final DownloadConfig getBackgroundExecutor() {
        return SconeUtil.createDefaultConfig();
    }

    @Override
    public final DownloadConfig getIoExecutor() {
        return SconeUtil.createDefaultConfig();
    }

    @Override
    public final DownloadConfig getCallbackExecutor() {
        return SconeUtil.createDefaultConfig();
    }

    @Override
    public final StorageMode getStorageMode() {
        return StorageMode.SHARED_PREFERENCES_ONLY;
    }

    @Override
    public final boolean isNetworkCallbackEnabled() {
        return true;
    }
}
