package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Refreshes the OTA file groups after a phenotype update: every file group that the phenotype
 * config lists is added to MDD again, so a changed group spec starts a new download. Unlike
 * CbrsFileGroupPopulator it adds the groups whatever subscriptions the device has.
 */
public final class FileGroupRefresher {
    private static final String TAG = "SconeFileGroupRefresher";

    /** The context the refresh runs in. */
    public final Context value;

    /** The config the boot-up handlers set before they schedule the MDD tasks; empty until then. */
    public Optional optionalConfig = Optional.empty();

    public FileGroupRefresher(Context value) {
        this.value = value;
    }

    /** The returned future succeeds when every group was added; no listed group completes at once. */
    public final ListenableFuture refreshFileGroups(DataDownloadManager downloadManager) {
        List fileGroupFutures = new ArrayList();
        for (DataFileGroup fileGroup : (List<DataFileGroup>) CbrsFileGroupPopulator.loadPhConfigGroups()) {
            Log.d(TAG, "Refreshing file group " + fileGroup.groupName);
            DisconnectInfoBuilder request = new DisconnectInfoBuilder((char[]) null);
            request.setDataFileGroup(fileGroup);
            fileGroupFutures.add(downloadManager.addFileGroup(request.buildDataFileGroupRecord()));
        }
        if (fileGroupFutures.isEmpty()) {
            return CompletedFuture.VOID;
        }
        return FutureUtils2.whenAllSucceed(fileGroupFutures).call(() -> null, SameThreadExecutor.INSTANCE);
    }
}
