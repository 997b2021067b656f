package unnamed;

/**
 * A file group's key paired with the stored group. Callers read the key as key or error and the
 * group as session or groupData; each pair of names holds the same value.
 */
public final class DownloadResult {
    public final ErrorMessage key;
    public final ErrorMessage error;
    public final FileGroupHolder session;
    public final FileGroupHolder groupData;

    public DownloadResult(ErrorMessage key, FileGroupHolder group) {
        this.key = key;
        this.error = key;
        this.session = group;
        this.groupData = group;
    }
}
