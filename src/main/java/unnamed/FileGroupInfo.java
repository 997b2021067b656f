package unnamed;

/**
 * What ProtoMapper kind 19 (no caller builds it) makes of a file group. Nothing reads its members,
 * so it only holds the group.
 */
public final class FileGroupInfo {
    public final FileGroup group;

    public FileGroupInfo(FileGroup group) {
        this.group = group;
    }
}
