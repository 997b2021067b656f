/*
 * Groups fifteen small synchronous jobs behind one Callable: call() switches on caseId, and each
 * branch casts target to the type it needs. The jobs read the satellite pointing config, mark the
 * modem state as roaming, and collect completed future values. Others unblock a deferrable
 * executor, migrate SharedPreferences, and store or export heartbeat records. The two heartbeat
 * jobs lock on the holder itself, so on the same holder they never interleave.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.util.Base64OutputStream;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableMap;

public final class SwitchingCallable implements Callable {
    public final Object target;
    /**
     * Selects the branch in call(); any value outside 0 to 13 runs storeHeartbeat.
     */
    private final int caseId;

    public SwitchingCallable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // Runs the task selected by caseId.
    @Override
    public final Object call() throws IOException, JSONException, GroupException, RemoteException, ExecutionException {
        switch (this.caseId) {
            case 0:
                return getCurrentPointingConfig();
            case 1:
                return markStateRecordRoaming();
            case 2:
                return loadAccountName();
            case 3:
                return collectCompletedValues();
            case 4:
                return cancelDownloadsForRemovedGroups();
            case 5:
                return allGroupsNoneOrSubscribed();
            case 6:
                return markRemovedGroupsStale();
            case 7:
                return unblockAfterMaxDelay();
            case 8:
                return unblockAfterResume();
            case 9:
                return finishPendingResult();
            case 10:
                return removeMigratedKeys();
            case 11:
                return loadSharedPreferences();
            case 12:
                return clearMigrationResult();
            case 13:
                return buildHeartbeatPayload();
            default:
                return storeHeartbeat();
        }
    }

    /**
     * Reads and clears the stored heartbeats and writes them as JSON of the form
     * {heartbeats:[{agent, dates}], version:"2"}. The JSON is then gzipped and base64-encoded,
     * with flags 11, into a string.
     */
    private Object buildHeartbeatPayload() throws IOException, JSONException {
        Object targetObject = target;
        synchronized (targetObject) {
            HeartbeatHolder storageProvider = ((HeartbeatHolder) targetObject);
            Object keyStore = storageProvider.storageProvider.get();
            List heartbeats = ((HeartbeatStorage) keyStore).getStoredEntries();
            ((HeartbeatStorage) keyStore).clearStoredEntries();

            JSONArray heartbeatArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                JSONObject obj = new JSONObject();
                obj.put("agent", entry.agent);
                obj.put("dates", new JSONArray(entry.dates));
                heartbeatArray.put(obj);
            }

            JSONObject json = new JSONObject();
            json.put("heartbeats", heartbeatArray);
            json.put("version", "2");

            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            Base64OutputStream base64Stream = new Base64OutputStream(byteOutput, 11);
            try {
                // The gzip stream wraps the base64 stream, so bytes are compressed first and then
                // encoded.
                GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
                try {
                    byte[] payload = json.toString().getBytes("UTF-8");
                    gzipStream.write(payload);
                } catch (Throwable t1) {
                    try {
                        gzipStream.close();
                    } catch (Throwable t2) {
                        t1.addSuppressed(t2);
                    }
                    throw t1;
                }
                // Closing gzip first flushes its trailer into the base64 stream, before that
                // stream is closed and the buffer is read.
                gzipStream.close();
            } catch (Throwable t3) {
                try {
                    base64Stream.close();
                } catch (Throwable t4) {
                    t3.addSuppressed(t4);
                }
                throw t3;
            }
            base64Stream.close();
            // Base64 output is ASCII, so decoding the buffer as UTF-8 loses nothing.
            return byteOutput.toString("UTF-8");
        }
    }

    /**
     * Adds one entry with the current wall-clock time and the user agent from clockProvider.
     */
    private Object storeHeartbeat() {
        Object targetObject = target;
        synchronized (targetObject) {
            Object store = ((HeartbeatHolder) targetObject).storageProvider.get();
            long now = System.currentTimeMillis();
            String agent = ((UserAgentProvider) ((HeartbeatHolder) targetObject).clockProvider.get()).getUserAgent();
            ((HeartbeatStorage) store).storeEntry(now, agent);
            return null;
        }
    }

    private Object clearMigrationResult() {
        PendingMigration migration = (PendingMigration) target;
        // The result is cleared under the owner's lock.
        synchronized (migration.owner.lock) {
            migration.result = null;
        }
        return null;
    }

    /**
     * Opens the named preferences in mode 0 and keeps them on the migration for the later steps.
     * Returns true only when the file holds at least one key.
     */
    private Object loadSharedPreferences() {
        PrefsMigration migration = (PrefsMigration) target;
        String prefsName = migration.prefsName;
        migration.prefs = migration.context.getSharedPreferences(prefsName, 0);
        return !migration.prefs.getAll().isEmpty();
    }

    /**
     * Reads migration.prefs, so loadSharedPreferences must have run first. Removes every key in
     * one commit and throws IOException if commit reports failure.
     */
    private Object removeMigratedKeys() throws IOException {
        PrefsMigration migration = (PrefsMigration) target;
        Set<String> allKeys = migration.prefs.getAll().keySet();

        SharedPreferences prefs = migration.prefs;
        SharedPreferences.Editor editor = prefs.edit();

        for (String key : allKeys) {
            editor.remove(key);
        }

        if (!editor.commit()) {
            throw new IOException("Failed to remove migrated SharedPreferences keys: " + migration.prefsName);
        }

        return null;
    }

    private Object finishPendingResult() {
        ((BroadcastReceiver.PendingResult) target).finish();
        return null;
    }

    /**
     * Returns false at the first future whose status is neither NONE nor SUBSCRIBED; an empty list
     * yields true.
     */
    private Object allGroupsNoneOrSubscribed() throws ExecutionException {
        Iterator iterator = ((List) target).iterator();
        while (iterator.hasNext()) {
            ListenableFuture future = (ListenableFuture) iterator.next();
            FileStatus result = (FileStatus) ikr.u(future);
            if (result != FileStatus.NONE && result != FileStatus.SUBSCRIBED) {
                return false;
            }
        }
        return true;
    }

    private Object unblockAfterResume() {
        PrimesDiagnostics.logger.atFinest()
                .withInjectedLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor",
                        "unblockAfterResume", 120, "DeferrableExecutor.java")
                .log("DeferrableExecutor unblocked after onResume");
        DeferrableExecutor executor = (DeferrableExecutor) target;
        executor.unblock();
        return null;
    }

    /**
     * Differs from unblockAfterResume only in the logged trigger; both end in the same unblock
     * call.
     */
    private Object unblockAfterMaxDelay() {
        PrimesDiagnostics.logger.atFinest()
                .withInjectedLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor",
                        "unblockAfterMaxDelay", 114, "DeferrableExecutor.java")
                .log("DeferrableExecutor unblocked after max task delay");
        DeferrableExecutor executor = (DeferrableExecutor) target;
        executor.unblock();
        return null;
    }

    /**
     * Hands the collection and message to GroupException.requireNonEmpty; case 4 does the same
     * with a different message.
     */
    private Object markRemovedGroupsStale() throws GroupException {
        Collection errorMessages = (Collection) target;
        GroupException.requireNonEmpty(errorMessages, "Unable to add removed downloaded groups as stale");
        return null;
    }

    /**
     * Builds an immutable map in the source map's iteration order, with each key mapped to the
     * value its future holds.
     */
    private Object collectCompletedValues() throws ExecutionException {
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        ImmutableMap futureMap = (ImmutableMap) target;

        for (Map.Entry entry : (Iterable<Map.Entry>) futureMap.entrySet()) {
            Object key = entry.getKey();
            Future future = (Future) entry.getValue();
            Object value = ikr.u(future);
            builder.put(key, value);
        }

        return builder.build();
    }

    private Object cancelDownloadsForRemovedGroups() throws GroupException {
        Collection errorMessages = (Collection) target;
        GroupException.requireNonEmpty(errorMessages, "Unable to cancel downloads for removed groups");
        return null;
    }

    private Object loadAccountName() {
        SettingsViewModel viewModel = (SettingsViewModel) target;
        return viewModel.getAccountName(viewModel.application);
    }

    /**
     * Copies stateRecord into a builder, sets roaming_ to true, and then stores and returns the
     * rebuilt record.
     */
    private Object markStateRecordRoaming() {
        SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) target;
        ProtoMessage currentState = updater.stateRecord;

        MessageBuilder builder = (MessageBuilder) currentState.dynamicMethod(5, null);
        builder.mergeFrom(currentState);

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ModemStatus status = (ModemStatus) builder.instance;
        ModemStatus defaultInstance = ModemStatus.defaultInstance;
        status.roaming_ = true;

        updater.stateRecord = (ModemStatus) builder.build();
        return updater.stateRecord;
    }

    /**
     * A RemoteException from the service propagates out of call().
     */
    private Object getCurrentPointingConfig() throws RemoteException {
        return ((ISatelliteConfigService) target).getCurrentPointingConfig();
    }
}
