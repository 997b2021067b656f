package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

/**
 * What an import of a group's files names: the group and its version, its inline files under
 * their file ids, and the import's options when given.
 */
public final class GroupSpec {
    public final String groupName;
    public final long groupVersion;
    public final ImmutableMap fileKeys;
    public final Optional options;

    public GroupSpec(String groupName, long groupVersion, ImmutableMap fileKeys, Optional options) {
        this.groupName = groupName;
        this.groupVersion = groupVersion;
        this.fileKeys = fileKeys;
        this.options = options;
    }
}
