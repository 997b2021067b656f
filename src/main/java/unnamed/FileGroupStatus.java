package unnamed;

/**
 * Where a file group's files stand once they are checked; the download steps test only for
 * DOWNLOADED (every file of the group is on the device).
 */
public enum FileGroupStatus {
    DOWNLOADED
}
