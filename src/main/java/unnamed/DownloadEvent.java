package unnamed;

/** One stored file group together with the key it is stored under. */
public final class DownloadEvent {
    public final GroupKey groupKey;
    public final FileGroupHolder group;

    public DownloadEvent(GroupKey groupKey, FileGroupHolder group) {
        this.groupKey = groupKey;
        this.group = group;
    }
}
