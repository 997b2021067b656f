/*
 * Reads a list of file group names from one flag and loads each named group from its own flag.
 * Those groups whose name equals the file group name derived from an opportunistic subscription's
 * carrier id are registered with the download manager. Every loaded group's name and version,
 * matched or not, goes into one insert at the geofence latest-versions URI. populate returns a
 * future that runs a WorkerCallable once all add requests complete. When there is no subscription
 * or no match, it returns an already completed future instead.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Adds the CBRS file groups listed in the phenotype config to MDD for carriers that have
 * opportunistic subscriptions on the device, and publishes the group versions to the geofence
 * provider.
 */
public final class CbrsFileGroupPopulator implements GroupPopulator {
    public static final int VERSION = 0;
    private static final Uri GEOFENCE_LATEST_VERSIONS_URI =
            Uri.parse("content://com.google.android.apps.scone.geofence/latest_versions");

    /** The tag used for logging in this class. */
    private static final String TAG = "SconeCbrsFileGroupPopulator";

    /**
     * Static, so populate calls on every instance run one at a time.
     */
    private static final Object LOCK = new Object();

    public final Context context;
    public com.google.common.base.Optional flagSource;

    public CbrsFileGroupPopulator (Context context) {
        this.context = context;
        this.flagSource = AbsentOptional.INSTANCE;
    }

    /**
     * Returns an empty list when the list flag has no entries. Groups that are missing or have an
     * empty name are logged and skipped, so every returned group has a name.
     */
    public static List loadPhConfigGroups() {
        // The store holds only the app's own package, com.google.android.apps.scone.
        ConfigBuilder builder = new ConfigBuilder().withDefaults();

        // The list flag falls back to its default instance when unset.
        FileGroupFlagList fileGroups = (FileGroupFlagList)
                builder
                        .createFlag("MddLibConfig__flag_list", FileGroupFlagList.DEFAULT_INSTANCE, new FlagProtoParser(1))
                        .get();
        List dataFileGroups = new ArrayList();
        if (fileGroups.entries.isEmpty()) {
            Log.d(TAG, "No groups from PhConfig");
            return dataFileGroups;
        }
        for (FileGroupFlagEntry fileGroup : (List<FileGroupFlagEntry>) fileGroups.entries) {
            String fileGroupName = fileGroup.name;
            Log.d(TAG, ProtoEnums.surround(fileGroupName, "Found PH client ", " from config."));
            // Each entry name is itself a flag name whose value is parsed as a DataFileGroup, with
            // null as default when unset.
            DataFileGroup dataFileGroup = (DataFileGroup)
                    builder
                            .createFlag(
                                    fileGroupName,
                                    null,
                                    new FlagProtoParser(0))
                            .get();
            if (dataFileGroup != null && !dataFileGroup.groupName.isEmpty()) {
                dataFileGroups.add(dataFileGroup);
            } else {
                Log.w(TAG, "dataFileGroup is null or does not have groupName");
            }
        }
        return dataFileGroups;
    }

    @Override
    public final ListenableFuture populate(DataDownloadManager sharedFileManager) {
        synchronized (LOCK) {
            Log.d(TAG, "Add groups from PH config to Mdd.");
            // An empty list ends populate before any flag is read or the provider is written.
            ImmutableList opportunisticSubscriptionInfoList =
                    ImmutableList.copyOf(context.getSystemService(SubscriptionManager.class).getOpportunisticSubscriptions());
            if (opportunisticSubscriptionInfoList.isEmpty()) {
                Log.d(TAG, "No opportunistic subscriptions on device.");
                return CompletedFuture.VOID;
            }

            List fileGroupFutures = new ArrayList();

            ContentValues values = new ContentValues();
            List phConfigGroups = loadPhConfigGroups();
            for (DataFileGroup fileGroup : (List<DataFileGroup>) phConfigGroups) {
                // The version is recorded before matching, so the provider also receives versions
                // of groups that get no download.
                values.put(fileGroup.groupName, fileGroup.version);
                ListenableFuture fileGroupFuture = null;
                boolean matched = false;
                // Example: groups A and B with subscriptions whose carrier ids map only to B's
                // name. A gets no future and is logged, while B is added. break stops at the first
                // match, so a group is added at most once.
                for (int i = 0, size = opportunisticSubscriptionInfoList.size(); i < size; i++) {
                    SubscriptionInfo info =
                            (SubscriptionInfo) opportunisticSubscriptionInfoList.get(i);
                    if (fileGroup.groupName.equals(CbrsConstants.getFileGroupName(info.getCarrierId()))) {
                        matched = true;
                        DisconnectInfoBuilder request = new DisconnectInfoBuilder((char[]) null);
                        request.setDataFileGroup(fileGroup);
                        fileGroupFuture =
                                sharedFileManager.addFileGroup(request.buildDataFileGroupRecord());
                        // The callback runs on whichever thread completes the add future.
                        FutureUtils2.addCallback(
                                fileGroupFuture,
                                new SwitchAsyncCallback(fileGroup, 5),
                                SameThreadExecutor.INSTANCE);
                        break;
                    }
                }
                if (!matched) {
                    Log.v(
                            TAG,
                            "No opportunistic subscriptions on device. "
                                    + "Not adding CRBS filegroup for "
                                    + fileGroup.groupName);
                }
                if (fileGroupFuture != null) {
                    fileGroupFutures.add(fileGroupFuture);
                }
            }

            // The insert runs while the lock is held and happens even when no group matched.
            context.getContentResolver().insert(GEOFENCE_LATEST_VERSIONS_URI, values);

            // If fileGroupFutures is empty, we don't have any fileGroupFutures to ensure downloaded.
            if (fileGroupFutures.isEmpty()) {
                Log.d(TAG, "No fileGroup Futures were added. ");
                return CompletedFuture.VOID;
            }
            WorkerCallable combiningCallable =
                    new WorkerCallable(
                            this, 9);
            // Combines all add futures; the callable runs on the same-thread executor after they
            // finish.
            return FutureUtils2.whenAllSucceed(fileGroupFutures)
                    .call(combiningCallable, SameThreadExecutor.INSTANCE);
        }
    }
}
