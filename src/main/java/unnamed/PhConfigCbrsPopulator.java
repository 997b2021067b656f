/*
 * Under a class-wide lock, populate reads the device's opportunistic subscriptions, loads the
 * configured file groups through getPhFileGroups, and submits each group whose name matches a
 * subscription's carrier-derived name to mdd.addFileGroup with a callback attached. The names and
 * versions of all loaded groups go to a content provider in one insert. The returned future comes
 * from combining the add futures, or is ImmediateFuture.a when there are no opportunistic
 * subscriptions or no group matched.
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
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Adds file groups from PhConfig to Mdd. */
public final class PhConfigCbrsPopulator implements GroupPopulator {
    public static final int version = 0;
    /**
     * Receives one insert per populate call that gets past the subscription check, mapping each
     * group name to its version.
     */
    private static final Uri LATEST_VERSIONS_URI =
            Uri.parse("content://com.google.android.apps.scone.geofence/latest_versions");
    /**
     * Static, so populate runs one call at a time across all instances, not just per object.
     */
    private static final Object LOCK = new Object();
    public final Context context;
    public com.google.common.base.Optional flagSupplier = hog.a;
    /** Gets all the file groups stored in PhConfig. */
    public static List<DataFileGroup> getPhFileGroups() {
        // MddLibConfig__flag_list names PH clients. Each name is itself a flag holding one
        // DataFileGroup group.
        ConfigBuilder configs = new ConfigBuilder().c();
        // ParserFactory(1) decodes this list, and each entry's name is then read as a flag of its
        // own.
        FileGroupFlagList file_group_config = (FileGroupFlagList) configs
                .createFlag(
                        "MddLibConfig__flag_list",
                        FileGroupFlagList.DEFAULT_INSTANCE,
                        new ParserFactory(1))
                .get();
        ArrayList fileGroups = new ArrayList();
        // An empty list returns the new empty ArrayList, so callers get an empty list rather than
        // null.
        if (file_group_config.entries.isEmpty()) {
            Log.d("SconeCbrsFileGroupPopulator", "No groups from PhConfig");
            return fileGroups;
        }
        for (FileGroupFlagEntry clientConfig : (List<FileGroupFlagEntry>) file_group_config.entries) {
            String PhClientName = clientConfig.name;
            StringBuilder sb = new StringBuilder(PhClientName.length() + 27);
            sb.append("Found PH client ");
            sb.append(PhClientName);
            sb.append(" from config.");
            Log.d("SconeCbrsFileGroupPopulator", sb.toString());
            // The default is null. A missing group, or one with an empty groupName, is skipped with
            // a warning.
            DataFileGroup dataFileGroup = (DataFileGroup) configs.createFlag(PhClientName, null, new ParserFactory(0)).get();
            if (dataFileGroup == null || dataFileGroup.groupName.isEmpty()) {
                Log.w("SconeCbrsFileGroupPopulator", "dataFileGroup is null or does not have groupName");
            } else {
                fileGroups.add(dataFileGroup);
            }
        }
        return fileGroups;
    }

    public PhConfigCbrsPopulator(Context context) {
        this.context = context;
    }

    @Override
    public ListenableFuture populate(DataDownloadManager mdd) {
        // The lock covers only submitting the adds and the provider insert; nothing here waits on
        // the futures.
        synchronized (LOCK) {
            Log.d("SconeCbrsFileGroupPopulator", "Add groups from PH config to Mdd.");
            Context context = this.context;
            SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
            ImmutableList subscriptions = ImmutableList.copyOf(subscriptionManager.getOpportunisticSubscriptions());
            // With no opportunistic subscriptions, nothing is added and the provider insert is
            // skipped entirely.
            if (subscriptions.isEmpty()) {
                Log.d("SconeCbrsFileGroupPopulator", "No opportunistic subscriptions on device.");
                return ImmediateFuture.a;
            }
            ArrayList arrayList = new ArrayList();
            ContentValues contentValues = new ContentValues();
            for (DataFileGroup fileGroup : getPhFileGroups()) {
                // Every group's version is recorded whether or not it matches a subscription; a
                // repeated groupName keeps the last version put.
                contentValues.put(fileGroup.groupName, Integer.valueOf(fileGroup.version));
                int opportunisticSubCount = subscriptions.size();
                int i = 0;
                // Scans from index 0 and stops at the first subscription whose carrier-derived
                // name equals groupName, so each group is added at most once. Example: with three
                // subscriptions where only the second matches, i goes 0, then 1, matches and
                // breaks; with none matching, i reaches the count and the else branch logs.
                while (true) {
                    ListenableFuture future = null;
                    if (i < opportunisticSubCount) {
                        SubscriptionInfo info = (SubscriptionInfo) subscriptions.get(i);
                        boolean matches = fileGroup.groupName.equals(CbrsConstants.getFileGroupName(info.getCarrierId()));
                        i++;
                        if (!matches) {
                            continue;
                        }
                        DisconnectInfoBuilder addRefresh = new DisconnectInfoBuilder((char[]) null);
                        addRefresh.setDataFileGroup(fileGroup);
                        future = mdd.addFileGroup(addRefresh.buildDataFileGroupRecord());
                        ikr.v(future, new SwitchAsyncCallback(fileGroup, 5), DirectExecutor.INSTANCE);
                    } else {
                        // Reached when no subscription's carrier matched this group; the
                        // subscription list itself is non-empty at this point.
                        Log.v("SconeCbrsFileGroupPopulator", "No opportunistic subscriptions on device. Not adding CRBS filegroup for ".concat(String.valueOf(fileGroup.groupName)));
                    }
                    if (future != null) {
                        arrayList.add(future);
                    }
                    break;
                }
            }
            // Runs after the loop even when no group matched, so the versions of all loaded groups
            // are published.
            context.getContentResolver().insert(LATEST_VERSIONS_URI, contentValues);
            if (arrayList.isEmpty()) {
                Log.d("SconeCbrsFileGroupPopulator", "No fileGroup Futures were added. ");
                return ImmediateFuture.a;
            }
            // The collected add futures go to ikr.x, and the returned future comes from calling
            // its result with a WorkerCallable built from this populator and kind 9.
            WorkerCallable combiner = new WorkerCallable(this, 9);
            return ikr.x(arrayList).call(combiner, DirectExecutor.INSTANCE);
        }
    }
}
