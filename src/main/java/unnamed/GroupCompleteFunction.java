/*
 * Passes a loaded FileGroup through unchanged. When success is set, it first notifies the download
 * listener and then removes groupName from the manager's group store.
 */
package unnamed;

public final class GroupCompleteFunction implements ApplyFunction {
    public final MobileDataManager manager;
    public final boolean success;
    public final GroupDownloadRequest listenerHolder;
    public final String groupName;

    public GroupCompleteFunction(MobileDataManager manager, boolean success, GroupDownloadRequest listenerHolder, String groupName) {
        this.manager = manager;
        this.success = success;
        this.listenerHolder = listenerHolder;
        this.groupName = groupName;
    }

    @Override
    public final Object apply(final Object input) {
        FileGroup group = (FileGroup) input;

        if (this.success) {
            // A listener failure is logged and swallowed, so the store entry is still removed and
            // the group is still returned.
            try {
                ((DownloadListener) this.listenerHolder.listener.get()).onComplete(group);
            } catch (Exception e) {
                Logger3.error(e, "%s: Listener onComplete failed for group %s", new Object[]{"MobileDataDownload", group.name});
            }

            String groupName = this.groupName;
            GroupStore gsh = (GroupStore) manager.groupStore.get();
            gsh.remove(groupName);


        }

        return group;
    }
}
