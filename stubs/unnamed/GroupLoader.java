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
    public GroupLoader(Object store, Object groupKey, Object keyMessage, boolean copyFileMetadata,
            Object request, String groupName, int kind) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("file group lookup of the download library not known");
    }
}
