package unnamed;

import java.util.Iterator;
import java.util.function.Function;

/**
 * The update the coverage download callbacks apply to the downloaded-file-groups store once a
 * carrier's group is in place: the group's entry gets the new version, and a group not yet listed
 * is added. The other groups stay as they were.
 */
public final class GroupVersionUpdater implements Function {
    private final String groupName;
    private final int version;

    public GroupVersionUpdater(String groupName, int version) {
        this.groupName = groupName;
        this.version = version;
    }

    @Override
    public final Object apply(Object stored) {
        MessageBuilder entryBuilder = FileGroupData.DEFAULT_INSTANCE.createBuilder();
        if (!entryBuilder.instance.isMutable()) {
            entryBuilder.copyOnWrite();
        }
        FileGroupData entry = (FileGroupData) entryBuilder.instance;
        entry.groupName = groupName;
        entry.versionNumber = version;
        entry.bitField0 |= 3;
        FileGroupData builtEntry = (FileGroupData) entryBuilder.build();

        MessageBuilder builder = DownloadedFileGroups.DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom((DownloadedFileGroups) stored);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DownloadedFileGroups groups = (DownloadedFileGroups) builder.instance;
        if (!groups.groups.isModifiable()) {
            groups.groups = ProtoMessage.mutableCopyOf(groups.groups);
        }
        for (Iterator iterator = groups.groups.iterator(); iterator.hasNext();) {
            if (((FileGroupData) iterator.next()).groupName.equals(groupName)) {
                iterator.remove();
            }
        }
        groups.groups.add(builtEntry);
        return builder.build();
    }
}
