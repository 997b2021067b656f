package unnamed;

/**
 * The in-progress download maps of a migration: the primary one and the fallback one, each a
 * DownloadManager built by DownloadManager.create. The shared-file steps look a download up in
 * the primary map when the migration flag says so, and in the fallback map otherwise.
 */
public final class MigratingDownloadFutureMap {
    public final Object primary;
    public final Object fallback;

    public MigratingDownloadFutureMap(Object primary, Object fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
