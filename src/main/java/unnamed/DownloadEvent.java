package unnamed;

/** One stored file group together with the key it is stored under. */
public final class DownloadEvent {
    public final ErrorMessage groupKey;
    public final FileGroupHolder group;

    public DownloadEvent(ErrorMessage groupKey, FileGroupHolder group) {
        this.groupKey = groupKey;
        this.group = group;
    }
}
