package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Adds or refreshes file groups in the download manager. The CBRS coverage monitor runs each of its
 * populators, and waits for the returned future, before it downloads a carrier's coverage files.
 */
public interface GroupPopulator {
    ListenableFuture populate(DataDownloadManager downloadManager);
}
