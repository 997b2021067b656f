/*
 * Stand-in for the step of the file-group download library (MDD, a library of the maker that no
 * registry serves) that SwitchingAsyncTask runs on the file group manager's sequencer before it
 * downloads a group: it looks the group up by its key and tells whether a download is running,
 * done or still to start (the DownloadStatus that ModemAsyncFunction kind 7 reads). The first
 * commit does not hold that lookup, so call throws and the download future fails with it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class GroupLoader implements Callable {
    private final int kind;
    public final Object store;
    public final Object groupKey;
    public final Object keyMessage;
    public final boolean copyFileMetadata;
    public final Object request;
    public final String groupName;

    public GroupLoader(Object store, Object groupKey, Object keyMessage, boolean copyFileMetadata,
            Object request, String groupName, int kind) {
        this.store = store;
        this.groupKey = groupKey;
        this.keyMessage = keyMessage;
        this.copyFileMetadata = copyFileMetadata;
        this.request = request;
        this.groupName = groupName;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("file group lookup of the download library not known");
    }
}
