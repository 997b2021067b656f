package unnamed;

/**
 * A file group's key paired with the stored group. Callers read the key as key, error or groupKey
 * and the group as session, groupData or group; each set of names holds the same value.
 */
public final class DownloadResult {
    public final ErrorMessage key;
    public final ErrorMessage error;
    public final ErrorMessage groupKey;
    public final FileGroupHolder session;
    public final FileGroupHolder groupData;
    public final FileGroupHolder group;

    public DownloadResult(ErrorMessage key, FileGroupHolder group) {
        this.key = key;
        this.error = key;
        this.groupKey = key;
        this.session = group;
        this.groupData = group;
        this.group = group;
    }
}
