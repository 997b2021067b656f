/*
 * Handles queued modem-configuration work: a(Intent) dispatches on the intent action to write
 * radio config blocks, reset the modem, set the antenna, record events, or start PARIS futures.
 * updateConfigsOnSub merges the Integer.MAX_VALUE default configuration into a subscription's own,
 * checks preconditions, and passes the result to the PARIS handler or to applyModemConfigs, which
 * writes 4096-byte blocks and ends in resetModem. Deferred work comes back as ConfigReceiver
 * intents armed with AlarmManager, using the "request_code" extra as the pending-intent code.
 * rilHelper is created lazily in a(Intent), must report the radio available before any action
 * runs, and is closed in onDestroy.
 */
package com.google.android.apps.scone.modem;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import java.util.stream.Stream;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.WrappedState;
import unnamed.SwitchingFunction;
import unnamed.SwitchFunction;
import unnamed.WfcAssistanceCallback;
import unnamed.MetricsTransform;
import unnamed.NetworkEventTask;
import unnamed.CarrierConfigUri;
import unnamed.RadioConfigEntry;
import unnamed.ModemConfigUpdater;
import unnamed.EventStore;
import unnamed.EnableMask;
import unnamed.SwitchMappingFunction;
import unnamed.AsyncDispatchFunction;
import unnamed.ExperimentOverlayCallback;
import unnamed.ExperimentOverlayUpdateHandler;
import unnamed.RadioAvailabilityMonitor;
import unnamed.EventHistoryDatabase;
import unnamed.GrilManagerHelper;
import unnamed.ConfigUpdateUtil;
import unnamed.ModemUtil;
import unnamed.LocationHelper;
import unnamed.MotionHelper;
import unnamed.fdo;
import unnamed.ModemDeferral;
import unnamed.ParisDbUpdateFunction;
import unnamed.ParisVersionCheckFunction;
import unnamed.ParisResultMapper;
import unnamed.ParisRollbackPreparer;
import unnamed.UpgradeResultTask;
import unnamed.ModemConfigUpdateCallback;
import unnamed.ParisDbUpdateCallback;
import unnamed.PrepareParisUpdatePayloadCallback;
import unnamed.ParisUpdateHandler;
import unnamed.ModemUtils;
import unnamed.LegacyConfigActionValue;
import unnamed.ModemVersion;
import unnamed.ConfigMatchBuilder;
import unnamed.ParisDataUpdateKey;
import unnamed.ParisRecordKey;
import unnamed.SwitchTask;
import unnamed.ParisRecordRepository;
import unnamed.ExperimentOverlayUtil;
import unnamed.DebugFlags;
import unnamed.IdentityMapper;
import unnamed.GrilManager;
import unnamed.RadioConfig;
import unnamed.PendingIntentFactory;
import com.google.common.base.Strings;
import unnamed.SubscriptionRadioConfig;
import unnamed.kep;
import unnamed.kko;
import unnamed.kox;
import unnamed.BooleanOrderings;
import unnamed.DurationSleeper;
import unnamed.kub;
import unnamed.lnn;
import unnamed.loa;
import unnamed.lol;
import unnamed.ModemConfigProto;
import unnamed.ModemConfigEntryProto;
import unnamed.ModemConfigFlags;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.base.Splitter;

public final class ConfigService extends fdo {

    /**
     * Builds the ATTEMPT_MODEM_RESET intent for ConfigReceiver. attemptModemReset reads the
     * "conditions" mask and "resetReason" extras back and passes the mask to the precondition
     * check. No "request_code" extra is set, so scheduleRetry arms these alarms with request code
     * 0.
     */
    public static final Intent createModemResetIntent(Context context, int preconditions, int resetReason) {
        Intent switchFunction = new Intent(context, ConfigReceiver.class);
        switchFunction.setAction("com.google.android.apps.scone.modem.ATTEMPT_MODEM_RESET");
        Intent taskCallback = switchFunction.putExtra("conditions", preconditions);
        Intent callback = taskCallback.putExtra("resetReason", resetReason);
        return callback;
    }

    /**
     * Keys whose entry value holds the model. findModel returns the first entry in list order
     * whose key is in this set, so if both keys appear the earlier entry wins.
     */
    private static final ImmutableSet modelKeys;

    private final static kko logger = kko.m("com/google/android/apps/scone/modem/ConfigService");
    /**
     * Used only to arm the staggered MODEM_CONFIG_CHANGED alarms in the SUBSCRIPTIONS_CHANGED
     * branch; this class reads it but never assigns it.
     */
    public ModemConfigUpdater scheduler;
    /**
     * Supplies the active subscriptions that SUBSCRIPTIONS_CHANGED schedules. The subscription ids
     * carried in that intent are only checked for null.
     */
    public WrappedState subscriptions;
    /**
     * Receives the "Fi Activation Start" and "Fi Activation End" events, stamped with wall-clock
     * epoch millis.
     */
    public EventStore stateTracker;
    /**
     * Gates resets, config updates and experiment deploys. Each caller passes an int mask, and a
     * false result leads to a scheduled retry instead of the work.
     */
    public ModemDeferral preconditions;
    /**
     * Drives the PARIS pipeline: the metadata lookup in updateConfigsOnSub, and the payload,
     * modem-config and db-write futures in the PARIS branches of a(Intent).
     */
    public ParisUpdateHandler parisUpdateHandler;
    /**
     * deployParisExperiments takes the active subscriptions, event store, per-subscription update
     * futures and executor from this handler.
     */
    public ExperimentOverlayUpdateHandler experimentHandler;
    /**
     * Created on first use in a(Intent) when null, and closed in onDestroy. Its radioMonitor makes
     * every config read and write, radio action and antenna call, and its getResetCount() is how
     * resetModem detects a finished reboot.
     */
    public RadioAvailabilityMonitor rilHelper;
    /**
     * Set only by the older injected base (ConfigServiceBase) of an earlier version of this
     * service; this version reads none of them.
     */
    public EventHistoryDatabase eventHistoryDatabase;
    public GrilManagerHelper grilManagerHelper;
    public ConfigUpdateUtil configUpdateUtil;
    public ModemUtil modemUtil;
    public LocationHelper locationHelper;
    public MotionHelper motionHelper;
    /**
     * Built with the no-argument constructor in a field initializer, so it is bound to the looper
     * of the thread that constructs the service; showWarning and reportError post their
     * NetworkEventTask to it.
     */
    private final Handler handler = new Handler();

    /**
     * Enqueues with the fixed id 100, where enqueueWorkWithId lets the caller choose the id;
     * enqueue2 and enqueueWithJobId only forward to these two.
     */
    public static final void enqueueWork(Context context, Intent intent) {
        k(context, ConfigService.class, 100, intent);
    }

    public static final void enqueueWorkWithId(Context intent, Intent callback, int context) {
        k(intent, ConfigService.class, context, callback);
    }
    public static final void enqueue2(Context context, Intent intent) { enqueueWork(context, intent); }
    public static final void enqueueWithJobId(Context context, Intent intent, int jobId) { enqueueWorkWithId(context, intent, jobId); }

    /**
     * Keys whose entry value holds the config version. findVersion uses the same first-match rule
     * as findModel.
     */
    private static final ImmutableSet versionKeys;
	
    /**
     * 30 seconds. It is the retry delay passed to updateConfigsOnSub from MODEM_CONFIG_CHANGED,
     * and to attemptModemReset after a legacy experiment write.
     */
    static final Duration updateDelay;
    /**
     * 60 seconds. It is the retry delay for intents that arrive from an alarm
     * (ATTEMPT_MODEM_RESET, ATTEMPT_UPDATE_CONFIG) and for a reboot that resetModem did not see
     * finish.
     */
    private static final Duration retryDelay;
    /**
     * 30 seconds per position: in SUBSCRIPTIONS_CHANGED the subscription at sorted index i is
     * updated after (i + 1) times this, e.g. 30, 60 and 90 seconds for three subscriptions.
     */
    public static final Duration staggerDelay;

    /**
     * Logs only when DebugFlags.isEnabled(). The message string is still built by the caller
     * either way.
     */
    public static final void logDebug(String intent) {
        if (DebugFlags.isEnabled()) {
            Log.d("ConfigService", intent);
        }
    }

    // Get antenna Config data
    private final int getAntennaConfig() {
        // Returns 7 when the GRIL service is missing, the device has no radio, or the transaction
        // throws RemoteException or NullPointerException. Otherwise it returns the first int of
        // the reply to request code 32. SWITCH_ANTENNA compares this value with the requested
        // config, and CHECK_ANTENNA_STATE compares it with 1.
        GrilManager remote = rilHelper.radioMonitor;
        int tryTime = 7;
        boolean hasRadio;
        if (remote.service == null || !remote.deviceHasRadio()) {
            hasRadio = false;
        } else {
            hasRadio = true;
        }
        if (hasRadio) {
            GrilManager.log("readAntennaConfig");
            try {
                Parcel response = remote.service.obtainRequestParcel();
                response = remote.service.transact(32, response);
                int resp_antenna = response.readInt();
                response.recycle();
                tryTime = resp_antenna;
                GrilManager.log("readAntennaConfig response = " + resp_antenna);
            } catch (RemoteException | NullPointerException ex) {
                Log.e("GRIL-L", "readAntennaConfig exception ", ex);
            }
        } else {
            Log.e("GRIL-L", "readAntennaConfig: GRil service is not ready");
        }
        return tryTime;
    }

    /**
     * Returns the value of the first entry whose key is in modelKeys, or null for a null list or
     * when nothing matches. The value is cast to String, so a matching entry must carry a String
     * value.
     */
    private static final String findModel(List configEntry) {
        if (configEntry != null) {
            Iterator value = configEntry.iterator();
            while (value.hasNext()) {
                RadioConfigEntry obj = (RadioConfigEntry) value.next();
                if (modelKeys.contains(obj.key)) {
                    return (String) obj.value;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as findModel, over versionKeys. readModemConfig rejects a config when this returns
     * null.
     */
    private static final String findVersion(List configData) {
        if (configData != null) {
            Iterator value = configData.iterator();
            while (value.hasNext()) {
                RadioConfigEntry obj = (RadioConfigEntry) value.next();
                if (versionKeys.contains(obj.key)) {
                    return (String) obj.value;
                }
            }
        }
        return null;
    }

    /**
     * Reads the reset reason (default 0) and the precondition mask (default 16383, bits 0 to 13)
     * from the intent. When the check passes, it runs the full reset path of resetModem with type
     * 1. Otherwise it rebuilds an equivalent intent and arms it after the given delay, so the next
     * ATTEMPT_MODEM_RESET arrives with the same mask and reason.
     */
    private final void attemptModemReset(Intent supportedNets, Duration reboot) {
        int resetReason = supportedNets.getIntExtra("resetReason", 0);
        int flags = supportedNets.getIntExtra("conditions", 16383);
        if (this.preconditions.checkPreconditions(this, flags)) {
            Log.d("ConfigService", "Preconditions checked, starting modem reset");
            resetModem(1, resetReason);
        } else {
            Log.d("ConfigService", String.format("Preconditions not met, retrying after %d seconds", reboot.toSeconds()));
            Intent exptId = createModemResetIntent(this, flags, resetReason);
            // Retry with the same conditions
            scheduleRetry(reboot, exptId);
        }
    }

    /**
     * Does work only when both the PARIS and experiment overlay flags are on. With preconditions
     * met (mask 16383), it sorts the active subscriptions with SwitchMappingFunction(0) as key
     * under TRUE_FIRST and records the start event. It then builds one future per subscription
     * with SwitchingFunction(handler, 8) and runs the combined result through
     * MetricsTransform(15), then AsyncDispatchFunction 1, then 0. Finally
     * ExperimentOverlayCallback receives the request's "retryCount" (default 0). Every stage runs
     * on the handler's executor.
     */
    private final void deployParisExperiments(Intent request) {
        if (ModemConfigFlags.isParisEnabled() && ModemConfigFlags.isExperimentOverlayEnabled()) {
            // When preconditions fail, the deploy is rescheduled after
            // ExperimentOverlayUtil.timeout instead of running.
            if (this.preconditions.checkPreconditions(this, 16383)) {
                ExperimentOverlayUpdateHandler handler = this.experimentHandler;
                ImmutableList pendingRecords = ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new SwitchMappingFunction(0), BooleanOrderings.TRUE_FIRST), handler.callbacks.getActiveSubscriptions());
                ModemConfigUpdater modemConfigUpdater = handler.deployer;
                // The start time comes from the deployer's clock, not from Instant.now() as the
                // other event records in this class do.
                modemConfigUpdater.eventStore.recordEvent("Experiment Overlay Update Start", modemConfigUpdater.clock.now().toEpochMilli());
                FluentFuture allUpdatesFuture = FluentFuture.from(kox.k((ImmutableList) Collection$_EL.stream(pendingRecords).map(new SwitchingFunction(handler, 8)).collect(kep.a)));
                ListenableFuture sendFuture = kub.f(allUpdatesFuture, new MetricsTransform(15), handler.executor);
                ListeningExecutorService executorService = handler.executor;
                kox.z(kub.g(kub.g(sendFuture, new AsyncDispatchFunction(handler, 1), executorService), new AsyncDispatchFunction(handler, 0), executorService), new ExperimentOverlayCallback(handler, request.getIntExtra("retryCount", 0)), executorService);
            } else {
                Duration deferDelay = ExperimentOverlayUtil.timeout;
                Intent retryIntent = ExperimentOverlayUtil.createDeployIntent(this, ConfigReceiver.class, 1);
                scheduleRetry(deferDelay, retryIntent);
            }
            return;
        }
        Log.d("ConfigService", "onHandleDeployParisExperiments - No op. Paris experiment overlay not yet enabled.");
    }

    /**
     * Shows the message two ways: a NetworkEventTask posted to the handler, and an
     * UPDATE_NOTIFICATION intent started on ModemService with the fixed title "Warning" and the
     * message as content.
     */
    private final void showWarning(String title) {
        NetworkEventTask displayTask = new NetworkEventTask(this, title, 18);
        handler.post(displayTask);
        Intent taskIntent = new Intent(this, ModemService.class);
        taskIntent.setAction("com.google.android.apps.scone.modem.UPDATE_NOTIFICATION");
        taskIntent.putExtra("title", "Warning");
        taskIntent.putExtra("content", title);
        startService(taskIntent);
    }

    /**
     * Like showWarning, but it only posts the NetworkEventTask, with 17 in place of 18, and starts
     * no notification service.
     */
    private final void reportError(String title) {
        NetworkEventTask taskCallback = new NetworkEventTask(this, title, 17);
        this.handler.post(taskCallback);
    }

    /**
     * Arms an exact RTC_WAKEUP alarm, allowed while idle, that fires the intent at now plus the
     * delay. The intent's "request_code" extra (default 0) is used as the pending-intent code.
     */
    private final void scheduleRetry(Duration retryDelay, Intent flags) {
        int context = flags.getIntExtra("request_code", 0);
        // A zero delay returns before anything is cancelled or armed, so the intent is not retried
        // at all.
        if (retryDelay.isZero()) return;

        AlarmManager alarmManager = getSystemService(AlarmManager.class);
        PendingIntent pendingIntent = PendingIntentFactory.create(this, context, flags, PendingIntent.FLAG_IMMUTABLE);
        // Cancelling the same pending intent first means a repeated retry for one request code
        // replaces the earlier alarm instead of adding another.
        alarmManager.cancel(pendingIntent);
        // For a 60-second delay, the trigger is the current epoch millis plus 60000, and the log
        // line shows 60 seconds.
        long when = Instant.now().plus(retryDelay).toEpochMilli();
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pendingIntent);
        Log.d("ConfigService", "Attempt to retry after: " + (retryDelay.toMillis() / 1000L) + " seconds");
    }

    /**
     * True only when the block read from the modem has data of the same size and its first size
     * bytes equal the candidate's. A null read counts as different, which makes the callers write
     * the block.
     */
    private static final boolean isSameBlock(RadioConfig resultData, RadioConfig currentItem) {
        if (resultData == null || resultData.data == null || (resultData.size != currentItem.size)) {
            return false;
        }
        // Only the first size bytes are compared. Both callers give the candidate a 4096-byte
        // buffer, whose tail may still hold bytes from an earlier block.
        for (int i = 0; i < resultData.size; i++) {
            byte currentData = (byte) (resultData.data[i]);
            if (currentData != currentItem.data[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the legacy config blob for one subscription id from the carrier-config content
     * provider, parses it as ModemConfigProto and keeps the string-valued entries as
     * RadioConfigEntry objects. Returns null when the client, query or row is missing, when
     * parsing throws, or when no model or version entry is found. Callers therefore only ever get
     * configs with both identifiers and a non-null entry list.
     */
    private final SubscriptionRadioConfig readModemConfig(int plmn) {
        SubscriptionRadioConfig futureStatusCode = new SubscriptionRadioConfig();
        futureStatusCode.subId = plmn;
        ContentResolver contentResolver = getContentResolver();
        Uri uri = CarrierConfigUri.CONFIG_URI;
        ContentProviderClient dbClient = contentResolver.acquireContentProviderClient(uri);
        byte[] modemBlobConfig = null;
        // Without a client the blob stays null, and the method returns null through the final
        // check.
        if (dbClient == null) {
            Log.d("ConfigService", "Failed to acquire content provider client");
        } else {
            // Query the modem config blob stored for this subscription
            String[] params = { "blobvalue" };
            Cursor databaseCursor;
            try {
                // The query path is CONFIG_URI plus "modem/subid/<id>"; for the default
                // configuration the id segment is the decimal form of Integer.MAX_VALUE,
                // 2147483647. Any exception from the query is logged and treated as no cursor.
                databaseCursor = dbClient.query(uri.buildUpon().appendEncodedPath("modem").appendEncodedPath("subid").appendEncodedPath(String.valueOf(futureStatusCode.subId)).build(), params, null, null, null);
            } catch (Exception ex) {
                Log.d("ConfigService", "Failed to query config: ".concat(ex.toString()));
                databaseCursor = null;
            }
            // The client is closed right after the query, before the cursor is read.
            dbClient.close();
            if (databaseCursor == null) {
                Log.d("ConfigService", "Cursor is null");
            } else {
                logDebug("Lines in modem database: " + databaseCursor.getCount());
                // Only the first row's "blobvalue" column is used; any further rows are ignored.
                if (databaseCursor.moveToFirst()) {
                    modemBlobConfig = databaseCursor.getBlob(0);
                    databaseCursor.close();
                } else {
                    databaseCursor.close();
                }
            }
        }
        ArrayList paris_db = null;
        if (modemBlobConfig != null) {
            String errorStatus = "Failed to parse content: "; String errorMsg;
            try {
                // Any exception from parsing, validation or the entry loop below drops the whole
                // list to null, rather than keeping the entries parsed so far.
                lol parsedConfig = lol.s(ModemConfigProto.DEFAULT_INSTANCE, modemBlobConfig, 0, modemBlobConfig.length, loa.a);
                lol.H(parsedConfig);
                ModemConfigProto validConfig = (ModemConfigProto) parsedConfig;
                paris_db = new ArrayList();
                List identifiedConfigs = (List) validConfig.entries;
                for (int idx = 0; idx < identifiedConfigs.size(); idx++) {
                    ModemConfigEntryProto activeConfig = (ModemConfigEntryProto) identifiedConfigs.get(idx);
                    int presentFields = activeConfig.bitField;
                    // An entry is kept only when bit 0 of its field mask is set and its value case
                    // is 2, the string value. Because of this filter, the ternary below always
                    // takes its string branch.
                    if ((presentFields & 1) != 0 && activeConfig.valueCase == 2) {
                        RadioConfigEntry currentConfig = new RadioConfigEntry(0);
                        currentConfig.key = activeConfig.key;
                        currentConfig.value = activeConfig.valueCase == 2
                                ? (String) activeConfig.value
                                : "";
                        // actionCode stays 0 unless bit 1 of the field mask is set and action.c()
                        // is positive; in that case it becomes action.m().
                        byte currentByte = 0;
                        if ((presentFields & 2) != 0) {
                            lnn actionData = activeConfig.action;
                            if (actionData.c() > 0) {
                                currentByte = actionData.m();
                            }
                        }
                        currentConfig.actionCode = currentByte;
                        StringBuilder keyBuilder = new StringBuilder();
                        keyBuilder.append("Item #"); keyBuilder.append(idx); keyBuilder.append(": ");
                        keyBuilder.append("key="); keyBuilder.append(currentConfig.key); keyBuilder.append(", ");
                        keyBuilder.append("value="); keyBuilder.append(currentConfig.value);
                        String keyMsg = keyBuilder.toString();
                        logDebug(keyMsg);

                        paris_db.add(currentConfig);
                    }
                }

                logDebug("Modem configuration - parsed entries: " + paris_db.size());
            } catch (Exception ex) {
                errorMsg = ex.toString();
                errorMsg = errorStatus.concat(errorMsg);
                Log.d("ConfigService", errorMsg);
                paris_db = null;
            }
        }

        // A list that parses but holds no model and version key still yields null, because both
        // lookups fail.
        futureStatusCode.entries = paris_db;
        futureStatusCode.model = findModel((List) futureStatusCode.entries);
        futureStatusCode.version = findVersion((List) futureStatusCode.entries);

        boolean currentConfigVersion = futureStatusCode.model == null || futureStatusCode.version == null || futureStatusCode.entries == null;
        if (currentConfigVersion) {
            String currentMsg = "Empty list, or invalid model or version";
            logDebug(currentMsg);
            return null;
        } else {
            return futureStatusCode;
        }
    }

    /**
     * Legacy writer for a one-element array. A first pass validates configs[0] and runs any erase
     * reset. A second pass writes each entry's value to the modem in 4096-byte blocks, then issues
     * the strongest post-write action. Nothing is written when configs[0] is null, its slot is
     * unknown, its model or version cannot be decoded, or its version is not newer, because the
     * second pass needs dataSize set to a positive entry count.
     */
    private final void applyModemConfigs(SubscriptionRadioConfig[] configs) {
        boolean resetModem = false;
        int reset_type = 0;
        int slot_id = 0;
        String decodedRegion = null;
        int dataSize = 0;

        // Both loops visit only index 0, matching the single-element arrays built by
        // updateConfigsOnSub and SYNC_RADIO_CONFIG. slot_id, decodedRegion and dataSize are
        // declared outside the loops so the second pass reuses the first pass's values.
        for (int currentIndex = 0; currentIndex <= 0; currentIndex++) {
            dataSize = 0;
            if (configs[currentIndex] == null) continue;
            slot_id = SubscriptionManager.getSlotIndex(configs[currentIndex].subId);
            if (slot_id == -1) {
                Log.d("ConfigService", "Invalid slot on sub: " + configs[currentIndex].subId);
                continue;
            }
            // A null version from the modem skips the version comparison entirely and lets the
            // update go ahead.
            String currentModem = rilHelper.radioMonitor.getRadioConfigVersion(slot_id);
            try {
                // Model and version are Base64 text. After decoding to UTF-8, every character
                // outside printable ASCII 0x20 to 0x7e is removed. A null model makes the decode
                // throw, and the NullPointerException catch turns that into skipping this
                // subscription.
                byte[] decodedRegionBytes = Base64.decode((String) configs[currentIndex].model, 0);
                decodedRegion = new String(decodedRegionBytes, StandardCharsets.UTF_8);
                decodedRegion = decodedRegion.replaceAll("[^\\x20-\\x7e]", "");
            } catch (NullPointerException | IllegalArgumentException ex) {
                String errorMsg = "[" + slot_id + "] Unable to decode model name: ";
                errorMsg = errorMsg.concat(ex.toString());
                Log.d("ConfigService", errorMsg);
                continue;
            }
            if (currentModem != null) {
                String dbVersion;
                try {
                    byte[] decodedDbVersion = Base64.decode((String) configs[currentIndex].version, 0);
                    dbVersion = new String(decodedDbVersion, StandardCharsets.UTF_8);
                    dbVersion = dbVersion.replaceAll("[^\\x20-\\x7e]", "");
                } catch (NullPointerException | IllegalArgumentException ex) {
                    String errorMsg = "[" + slot_id + "] Unable to decode config version: ";
                    errorMsg = errorMsg.concat(ex.toString());
                    Log.d("ConfigService", errorMsg);
                    continue;
                }

                Log.d("ConfigService", "[" + slot_id + "] " + currentModem + " => " + dbVersion);
                // The update is allowed only when the config version parses and is strictly newer
                // by major, then minor, or when the modem version does not parse. For example,
                // modem 3.4 against config 3.5 is allowed; 3.5 against 3.5 is not; and 4.0 against
                // 3.9 is not, because the majors differ and the modem's 4 is larger.
                IdentityMapper itemPair = IdentityMapper.parse(currentModem);
                IdentityMapper configPair = IdentityMapper.parse(dbVersion);
                boolean modemUpdated = false;
                if (configPair != null) {
                    if (itemPair == null) {
                        modemUpdated = true;
                    } else {
                        logDebug(itemPair.major + "." + itemPair.minor + " => " + configPair.major + "." + configPair.minor);
                        modemUpdated = itemPair.major != configPair.major
                                ? itemPair.major < configPair.major
                                : itemPair.minor < configPair.minor;
                    }
                }
                if (!modemUpdated) {
                    Log.d("ConfigService", "[" + slot_id + "] Version is not allowed");
                    continue;
                }
            }
            // Setting dataSize here is what opens the second pass; every earlier continue leaves
            // it at 0.
            dataSize = ((List) configs[currentIndex].entries).size();

            // Check for erase requirements
            Iterator accessor = ((List) configs[currentIndex].entries).iterator();
            while (accessor.hasNext()) {
                RadioConfigEntry currentConfig = (RadioConfigEntry) accessor.next();
                int action = currentConfig.actionCode;
                // Action codes 3 and 4 are erase requests. The highest one seen becomes the reset
                // type, so 4 wins over 3 when both appear.
                if (action == 3 || action == 4) {
                    logDebug("[" + slot_id + "] Erase action required");
                    if (currentConfig.actionCode > reset_type) {
                        reset_type = currentConfig.actionCode;
                    }
                    // Clearing the code means the erase runs once here and is not picked up again
                    // as the post-write action in the second pass.
                    currentConfig.actionCode = 0;
                    resetModem = true;
                }
            }
        }

        // The erase runs before any block is written, with reset reason 1. resetModem then sleeps
        // 20 seconds after type 3 and returns at once after type 4.
        if (resetModem) {
            resetModem(reset_type, 1);
        }
        resetModem = false;
        int eraseType = 0;

        for (int currentIndex = 0; currentIndex <= 0; currentIndex++) {
            // dataSize is 0 when the first pass skipped the config or it has no entries; then
            // nothing is written and no radio action follows.
            if (!(dataSize > 0)) continue;
            Iterator accessor = ((List) configs[currentIndex].entries).iterator();
            while (accessor.hasNext()) {
                RadioConfigEntry radio_block = (RadioConfigEntry) accessor.next();
                logDebug("[" + slot_id + "] Updating " + (String) radio_block.key);
                // -1: failed, 0: nothing written, 1: at least one block written
                int updateResult = 0;
                byte[] fileData = null;
                byte[] bytesMask = null;
                try {
                    // Split the value into content & optional mask
                    byte[][] returnValue = new byte[2][];
                    // The value is either "content" or "content|mask", each part in Base64. A mask
                    // is kept only when it decodes to exactly the content's length, and a value
                    // with three or more parts is treated as content only.
                    List keysArr = Splitter.onPattern("\\|").splitToList((CharSequence) radio_block.value);
                    returnValue[0] = Base64.decode(((String) keysArr.get(0)), 0);
                    returnValue[1] = null;
                    if (keysArr.size() == 2) {
                        returnValue[1] = Base64.decode(((String) keysArr.get(1)), 0);
                        if (returnValue[0].length != returnValue[1].length) {
                            returnValue[1] = null;
                        }
                    }
                    fileData = returnValue[0];
                    bytesMask = returnValue[1];
                } catch (IllegalArgumentException exc) {
                    String errMsg = exc.toString();
                    Log.d("ConfigService", "Failed to decode file: " + (String) radio_block.key + ": " + errMsg);
                    updateResult = -1;
                }

                // Empty content leaves the result at 0: nothing is written, and the entry adds
                // nothing to the post-write action.
                if (updateResult != -1 && fileData.length > 0) {
                    long fileSize = fileData.length;
                    // The block count rounds up to whole 4096-byte blocks. For 10000 bytes, 10000
                    // >> 12 is 2 and 10000 & 0xFFF is 1808, so three blocks of 4096, 4096 and 1808
                    // bytes are sent at offsets 0, 4096 and 8192.
                    long numBlocks = fileSize >> 12;
                    if ((fileSize & 0xFFFL) > 0L) {
                        numBlocks = numBlocks + 1L;
                    }
                    RadioConfig bytesConfig = new RadioConfig();
                    List slotArr = Splitter.onPattern("\\|").splitToList((CharSequence) radio_block.key);
                    bytesConfig.data = new byte[4096];
                    bytesConfig.model = decodedRegion;
                    // A key of the form "a|b" names a per-slot pair. Equal halves mean one shared
                    // key written to slot 0. Different halves pick the half at the slot index, so
                    // slot 0 writes key a and slot 1 writes key b. Any other key is used whole,
                    // with the subscription's slot.
                    if (slotArr.size() == 2) {
                        if (((String) slotArr.get(0)).equals(slotArr.get(1))) {
                            bytesConfig.slot = 0;
                            bytesConfig.key = (String) slotArr.get(0);
                        } else {
                            bytesConfig.slot = slot_id;
                            bytesConfig.key = (String) slotArr.get(slot_id);
                        }
                    } else {
                        bytesConfig.slot = slot_id;
                        bytesConfig.key = (String) radio_block.key;
                    }

                    long arrayIndex = 0;
                    while (arrayIndex < numBlocks) {
                        bytesConfig.offset = (int) (arrayIndex * 4096L);
                        // fileSize drops by each block's size once the block is handled, so it
                        // holds the bytes still to send, and the last block takes only the
                        // remainder.
                        int byteSize = (fileSize < 4096L)
                                ? (int) fileSize
                                : 4096;
                        bytesConfig.size = byteSize;

                        System.arraycopy(fileData, bytesConfig.offset, bytesConfig.data, 0, bytesConfig.size);
                        // The current modem block is read for every block, mask or not, because
                        // isSameBlock needs it to skip unchanged blocks.
                        RadioConfig updateConfig = rilHelper.radioMonitor.readConfig(bytesConfig);
                        if (bytesMask != null) {
                            if (updateConfig != null && updateConfig.data != null && updateConfig.size == bytesConfig.size) {
                                // Keep the modem's bits outside the mask, take ours inside it
                                byte[] byteMask = Arrays.copyOf(updateConfig.data, updateConfig.size);
                                int maskOffset = bytesConfig.offset;
                                for (int maskIndex = 0; maskIndex < updateConfig.size; maskIndex++) {
                                    byte keyByte = byteMask[maskIndex];
                                    // Each byte keeps the modem's bits where the mask is 0 and
                                    // takes the new bits where it is 1, with the mask indexed from
                                    // the block offset. For modem 0xAA, mask 0x0F and new 0x55:
                                    // 0xAA & 0xF0 is 0xA0, and 0x55 & 0x0F is 0x05, giving 0xA5.
                                    byte newConfig = (byte) ((~(bytesMask[maskOffset + maskIndex])) & keyByte);
                                    byteMask[maskIndex] = newConfig;
                                    keyByte = byteMask[maskIndex];
                                    newConfig = bytesConfig.data[maskIndex];
                                    byteMask[maskIndex] = (byte) (keyByte | ((bytesMask[maskOffset + maskIndex]) & newConfig));
                                }
                                System.arraycopy(byteMask, 0, bytesConfig.data, 0, bytesConfig.size);
                            } else {
                                // A masked merge needs the modem's current bytes, so a missing or
                                // wrongly sized read makes the entry fail.
                                bytesConfig = null;
                            }
                        }

                        if (bytesConfig == null) {
                            Log.d("ConfigService", "Failed to update: ".concat(String.valueOf(radio_block.key)));
                            updateResult = -1;
                            break;
                        }

                        // An unchanged block is not rewritten and does not set the result to 1. An
                        // entry whose blocks all match therefore triggers no post-write action.
                        if (isSameBlock(updateConfig, bytesConfig)) {
                            fileSize -= (long) bytesConfig.size;
                        } else {
                            // writeConfig must return 0; any other value fails the entry.
                            if (rilHelper.radioMonitor.writeConfig(bytesConfig) != 0) {
                                Log.d("ConfigService", "Failed to update: ".concat(String.valueOf(radio_block.key)));
                                updateResult = -1;
                                break;
                            }
                            fileSize -= (long) bytesConfig.size;
                            updateResult = 1;
                        }
                        arrayIndex++;
                    }
                }
                // Any failure stops the whole update at once. resetModem type 10 sends one radio
                // action, and the remaining entries, radio action 2 and the post-write action are
                // all skipped.
                if (updateResult == -1) {
                    Log.d("ConfigService", "[" + slot_id + "] Updating radio configs from PARIS has failed!");
                    resetModem(10, 1);
                    return;
                }
                // Only entries that actually wrote a block count here, and the highest actionCode
                // among them decides the post-write step.
                if (updateResult == 1) {
                    int actionCode = radio_block.actionCode;
                    if (actionCode > eraseType) {
                        eraseType = actionCode;
                    }
                }
            }
            // Reached only after every entry finished without failure, so radio action 2 is sent
            // once for the applied config, before the post-write step.
            resetModem = true;
        }
        if (resetModem) {
            rilHelper.radioMonitor.sendRadioAction(2);
        }

        // Post-write step: 2 sends radio action 3, 1 runs the full reset, 5 runs the full reset as
        // type 5, and 0 or any other code does nothing. Because the maximum is taken, one entry
        // with 5 and another with 2 gives a reset and no action 3.
        int actionCode = eraseType;
        if (actionCode == 2) {
            rilHelper.radioMonitor.sendRadioAction(3);
        } else if (actionCode == 1) {
            resetModem(1, 1);
        } else if (actionCode == 5) {
            resetModem(5, 1);
        }
        Log.d("ConfigService", "Radio config has been updated successfully");
    }

    /**
     * Entry point for each queued intent. Nothing happens when the modem config flag is off, the
     * action is empty, or the radio does not become available. Otherwise exactly one branch runs
     * for the action, and unknown actions are ignored.
     */
    @Override
    public final void a(Intent intent) {
        String curIntent = intent.getAction();
        logger.f()
                .j("com/google/android/apps/scone/modem/ConfigService", "onHandleWork", 261, "ConfigService.java")
                .v("onHandleWork - %s", curIntent);

        if (!ModemConfigFlags.INSTANCE.get().isModemConfigEnabled()) {
            logDebug("Modem config is not enabled");
            return;
        }

        if (!TextUtils.isEmpty(curIntent)) {
            // Kept in a field, so later intents handled by this instance reuse the same monitor.
            if (rilHelper == null) {
                rilHelper = new RadioAvailabilityMonitor(this);
            }
            if (!rilHelper.awaitRadioAvailable()) {
                logDebug("Failed to update radio config: RIL not ready");
                return;
            }
            // This branch runs only when DebugFlags.isEnabled(); otherwise the intent does nothing.
            if (curIntent.equals("com.google.android.apps.scone.modem.SYNC_RADIO_CONFIG")) {
                if (DebugFlags.isEnabled()) {
                    // Reads the file named by "index" (default "index.txt") under the external
                    // files directory's "config" folder. Each line gives a key, a Base64 value and
                    // an action name. The result goes straight to applyModemConfigs for the
                    // default subscription, without the precondition check that updateConfigsOnSub
                    // makes.
                    String get_index_from_intent = intent.getStringExtra("index");
                    if (get_index_from_intent == null) {
                        get_index_from_intent = "index.txt";
                    }
                    logDebug("Updating radio config from: ".concat(get_index_from_intent));
                    SubscriptionRadioConfig parsedConfig = null;
                    String index_file = getExternalFilesDir(null) + File.separator + "config" + File.separator + get_index_from_intent;

                    SubscriptionRadioConfig[] configs = new SubscriptionRadioConfig[1];
                    SubscriptionRadioConfig pair2 = new SubscriptionRadioConfig();
                    ArrayList paris_db = new ArrayList();
                    List file_db = new ArrayList<>();
                    File f = new File(index_file);
                    if (f.exists()) {
                        try (
                            BufferedReader reader = Files.newBufferedReader(FileRetargetClass.toPath(f), StandardCharsets.UTF_8);
                        ) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                file_db.add(line);
                            }
                        } catch (IOException ex) {
                            // On a read error, applyModemConfigs still runs with a null element,
                            // which it skips.
                            reportError("Failed to read index file: ".concat(ex.toString()));
                            configs[0] = parsedConfig;
                            applyModemConfigs(configs);
                            return;
                        }

                        // Each line: key, value, action
                        boolean parsed = true;
                        for (int lineIndex = 0; lineIndex < file_db.size(); lineIndex++) {
                            String line = (String) file_db.get(lineIndex);
                            // Comma, semicolon, colon and space each separate fields, so
                            // "key,value,RESET" gives actionCode 1. Since each separator character
                            // splits on its own, "key, value" yields an empty middle field.
                            List itemParts = Splitter.onPattern(",|;|:| ").splitToList(line);
                            // One short line aborts the whole file: parsing stops and the config
                            // is left null.
                            if (itemParts.size() < 3) {
                                reportError("Failed to parse index file");
                                parsed = false;
                                break;
                            }
                            RadioConfigEntry element = new RadioConfigEntry(0);
                            // When the key or value is empty, the entry keeps the defaults from
                            // RadioConfigEntry(0) but is still added with its action code.
                            if (!((String) itemParts.get(0)).isEmpty() && !((String) itemParts.get(1)).isEmpty()) {
                                element.key = (String) itemParts.get(0);
                                element.value = (String) itemParts.get(1);
                                element.actionCode = 0;
                            }
                            // Names map NONE to 0, RESET to 1, NOTIFY to 2, ERASE to 3 and
                            // ERASE_ALL to 4; an unknown name gives 0, the same as NONE.
                            if (itemParts.get(2) != null && !((String) itemParts.get(2)).isEmpty()) {
                                switch ((String) itemParts.get(2)) {
                                    case "NONE":
                                        element.actionCode = 0;
                                        break;
                                    case "NOTIFY":
                                        element.actionCode = 2;
                                        break;
                                    case "RESET":
                                        element.actionCode = 1;
                                        break;
                                    case "ERASE":
                                        element.actionCode = 3;
                                        break;
                                    case "ERASE_ALL":
                                        element.actionCode = 4;
                                        break;
                                    default:
                                        element.actionCode = 0;
                                        break;
                                }
                            }
                            paris_db.add(element);
                        }
                        // Unlike readModemConfig, a missing model or version does not reject the
                        // list here. applyModemConfigs skips it instead when the model, or the
                        // version if the modem reports one, cannot be decoded.
                        if (parsed) {
                            pair2.entries = paris_db;
                            pair2.model = findModel(paris_db);
                            pair2.version = findVersion(paris_db);
                            // The entries go to the default subscription; with no default (-1),
                            // the config stays null and nothing is applied.
                            pair2.subId = SubscriptionManager.getDefaultSubscriptionId();
                            if (pair2.subId != -1) {
                                parsedConfig = pair2;
                            }
                        }
                    } else {
                        reportError("Index file does not exist");
                    }
                    configs[0] = parsedConfig;
                    applyModemConfigs(configs);
                    return;
                }
            } else if (curIntent.equals("com.google.android.apps.scone.modem.MODEM_CONFIG_CHANGED")) {
                logger.f()
                        .j("com/google/android/apps/scone/modem/ConfigService", "onHandleWork", 287, "ConfigService.java")
                        .t("Modem config update needed for sub %s", intent.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1));
                // -1 means the extra is missing and does nothing. Integer.MAX_VALUE marks the
                // default configuration, which is applied to each active subscription in turn. Any
                // other value updates just that subscription. Each update that has to wait for
                // preconditions retries after updateDelay, 30 seconds.
                int intent2 = intent.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1);
                Log.d("ConfigService", "onHandleSyncRadioConfigFromParis - subId=" + intent2);
                if (intent2 != -1) {
                    if (intent2 == Integer.MAX_VALUE) {
                        logDebug("Default configuration, which applies to all carriers.");
                        SubscriptionManager manager = getSystemService(SubscriptionManager.class);
                        List<SubscriptionInfo> activeSubscriptionList = manager.getActiveSubscriptionInfoList();
                        // A null subscription list becomes empty, so no update runs.
                        if (activeSubscriptionList == null) {
                            activeSubscriptionList = ImmutableList.of();
                        }
                        Iterator defaultConfig = activeSubscriptionList.iterator();
                        while (defaultConfig.hasNext()) {
                            SubscriptionInfo s = (SubscriptionInfo) defaultConfig.next();
                            logDebug("Updating radio config on active sub: " + s.getSubscriptionId());
                            updateConfigsOnSub(s.getSubscriptionId(), updateDelay);
                        }
                    } else {
                        logDebug("Updating radio config on sub: " + intent2);
                        updateConfigsOnSub(intent2, updateDelay);
                    }
                }
            } else if (curIntent.equals("com.google.android.apps.scone.modem.SUBSCRIPTIONS_CHANGED")) {
                // The int array extra only gates the branch. The subscriptions actually scheduled
                // come from subscriptions.getActiveSubscriptions(), sorted with SwitchFunction(17)
                // as key under TRUE_FIRST.
                int[] activeSubscriptionIdList = intent.getIntArrayExtra("subscriptions");
                if (activeSubscriptionIdList != null) {
                    ImmutableList activeSubscriptions = ImmutableList.sortedCopyOf(Comparator$_CC
                            .comparing(new SwitchFunction(17), BooleanOrderings.TRUE_FIRST), this.subscriptions.getActiveSubscriptions());

                    logger.f()
                            .j("com/google/android/apps/scone/modem/ConfigService",
                                    "onHandleSyncRadioConfigForSubsFromParis", 414, "ConfigService.java")
                            .v("onHandleSyncRadioConfigForSubsFromParis: %s",
                                    Collection$_EL.stream(activeSubscriptions)
                                            .map(new SwitchFunction(18))
                                            .collect(kep.a));
                    for (int index = 0; index < activeSubscriptions.size(); index++) {
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) activeSubscriptions.get(index);
                        int plmn_id = subscriptionInfo.getSubscriptionId();
                        // request_code is the subscription id, so each subscription's alarm gets
                        // its own request code.
                        Intent profilesChangedIntent = new Intent(this, ConfigReceiver.class)
                                .setAction("com.google.android.apps.scone.modem.MODEM_CONFIG_CHANGED")
                                .putExtra("android.telephony.extra.SUBSCRIPTION_INDEX",
                                        plmn_id)
                                .putExtra("request_code", plmn_id);
                        scheduler.startAlarm(staggerDelay.multipliedBy(index + 1),
                                profilesChangedIntent);
                    }
                }
            } else if (curIntent.equals("com.google.android.apps.scone.modem.UPDATE_EXPERIMENT_FEATURES")) {
                // With PARIS overlays on, the work goes to deployParisExperiments with a deploy
                // intent from createDeployIntent(..., 0), and the legacy path below is skipped.
                if (ModemConfigFlags.isParisEnabled() && ModemConfigFlags.isExperimentOverlayEnabled()) {
                    Intent parisIntent = ExperimentOverlayUtil.createDeployIntent(this, ConfigReceiver.class, 0);
                    deployParisExperiments(parisIntent);
                    return;
                }
                Log.d("ConfigService", "onHandleUpdateExperimentFeatures");
                // Legacy path: the experiment URI flag becomes the config key, written to slot 0
                // with an empty model. An empty URI ends the branch.
                String modemConfigUri = ModemConfigFlags.getExperimentUri();
                if (Strings.isNullOrEmpty(modemConfigUri)) {
                    Log.d("ConfigService", "Experiment Uri is empty");
                    return;
                }
                logDebug("Config Uri: ".concat(String.valueOf(modemConfigUri)));
                EnableMask experimentFeatures = ModemUtils.buildFeatureConfig(ModemConfigFlags.getExperimentFeatures());
                int experimentConfigSize = 0;
                if (experimentFeatures.states != null && !experimentFeatures.states.isEmpty()) {
                    experimentConfigSize = experimentFeatures.states.size();
                }
                // The size comes from the number of entries in states, and the blocks are cut from
                // toBytes() in 4096-byte pieces, as in applyModemConfigs.
                if (experimentConfigSize > 0) {
                    // For 5000 states, 5000 >> 12 is 1 and 5000 & 0xFFF is 904, so two blocks of
                    // 4096 and 904 bytes are written.
                    int totalBlocks = experimentConfigSize >> 12;
                    if ((experimentConfigSize & 0xFFFL) > 0L) {
                        totalBlocks++;
                    }

                    // Set only when some block was actually written. If every block already
                    // matched, no radio action or reset follows.
                    boolean bConfigUpdated = false;
                    RadioConfig newBlock = new RadioConfig();
                    newBlock.data = new byte[4096];
                    byte[] data = experimentFeatures.toBytes();
                    for (int currentBlock = 0; currentBlock < totalBlocks; currentBlock++) {
                        newBlock.slot = 0;
                        newBlock.model = "";
                        newBlock.key = modemConfigUri;
                        newBlock.offset = (int) (currentBlock * 4096L);
                        newBlock.size = (experimentConfigSize < 4096L)
                                ? experimentConfigSize
                                : 4096;

                        System.arraycopy(data, newBlock.offset, newBlock.data, 0, newBlock.size);
                        RadioConfig script = rilHelper.radioMonitor.readConfig(newBlock);
                        if (isSameBlock(script, newBlock)) {
                            experimentConfigSize -= newBlock.size;
                            continue;
                        }

                        // A failed write ends the branch without the radio action or reset, even
                        // if earlier blocks were written.
                        if (rilHelper.radioMonitor.writeConfig(newBlock) == 0) {
                            experimentConfigSize -= newBlock.size;
                            bConfigUpdated = true;
                        } else {
                            Log.d("ConfigService", "Failed to update config");
                            return;
                        }
                    }
                    if (bConfigUpdated) {
                        rilHelper.radioMonitor.sendRadioAction(2);
                        // After a write, radio action 2 is sent and a reset with reason 2 and all
                        // precondition bits (16383) is tried at once. If preconditions fail, it is
                        // retried after updateDelay, 30 seconds.
                        Intent context = createModemResetIntent(this, 16383, 2);
                        Duration rebootDelay = updateDelay;
                        attemptModemReset(context, rebootDelay);
                    }
                }
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ATTEMPT_MODEM_RESET")) {
                Log.d("ConfigService", "onHandleAttemptModemReset");
                // Arrives from an alarm armed by attemptModemReset or resetModem. A further
                // failure retries after retryDelay, 60 seconds, carrying the intent's own mask and
                // reason.
                Duration rebootDelay = retryDelay;
                attemptModemReset(intent, rebootDelay);
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ATTEMPT_UPDATE_CONFIG")) {
                // Arrives from the retry alarm set in updateConfigsOnSub. A missing "subid" gives
                // -1, which is passed on unchanged.
                int plmn_id = intent.getIntExtra("subid", -1);
                Duration updateDelay = retryDelay;
                updateConfigsOnSub(plmn_id, updateDelay);
            } else if (curIntent.equals("com.google.android.apps.scone.modem.SWITCH_ANTENNA")) {
                // The requested config defaults to 1. Setting 1 is followed, on success, by a full
                // reset with reason 3. Any other value is also followed by a reset on success,
                // then read back, and the message says whether the read-back matches.
                int antennaCfg = intent.getIntExtra("antenna", 1);
                Log.d("ConfigService", "Current antenna config: " + getAntennaConfig());
                if (antennaCfg == 1) {
                    if (rilHelper.radioMonitor.setAntennaConfig(1) != 0) {
                        Log.d("ConfigService", "Failed reset antenna");
                        showWarning("Failed to reset antenna");
                    } else {
                        resetModem(1, 3);
                        String str = "Antenna config has been reset";
                        Log.d("ConfigService", str);
                        showWarning(str);
                    }
                } else if (rilHelper.radioMonitor.setAntennaConfig(antennaCfg) == 0) {
                    resetModem(1, 3);
                    if (getAntennaConfig() == antennaCfg) {
                        Log.d("ConfigService", "Antenna config has been updated to: " + antennaCfg);
                        showWarning("Antenna config has been updated to: " + antennaCfg);
                    } else {
                        Log.d("ConfigService", "Failed to update antenna config to: " + antennaCfg);
                        showWarning("Failed to update antenna config to: " + antennaCfg);
                    }
                } else {
                    Log.d("ConfigService", "Failed to update antenna config to: " + antennaCfg);
                    showWarning("Failed to update antenna config to: " + antennaCfg);
                }

                // "Lock Antenna" is recorded after every SWITCH_ANTENNA intent, even when setting
                // the config failed. CHECK_ANTENNA_STATE relies on its presence.
                EventStore eventStore = EventStore.getInstance(this);
                eventStore.recordEvent("Lock Antenna", Instant.now().toEpochMilli());
            } else if (curIntent.equals("com.google.android.apps.scone.modem.CHECK_ANTENNA_STATE")) {
                EventStore eventStore = EventStore.getInstance(this);
                String key = "Lock Antenna";

                // Checks only once a lock has been recorded. Then any config other than 1 is
                // shown, including 7 when getAntennaConfig could not read one.
                if (eventStore.getEventTime(key) != null) {
                    int config = getAntennaConfig();
                    if (config != 1) {
                        Log.d("ConfigService", "Current antenna config is: " + config);
                        showWarning("Current antenna config is: " + config);
                    }
                }
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ACTION_FI_ACTIVATION_START")) {
                logDebug("Handling Fi Activation Start");
                // These events go to the injected stateTracker, whereas the antenna branches fetch
                // EventStore.getInstance(this).
                stateTracker.recordEvent("Fi Activation Start", Instant.now().toEpochMilli());
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ACTION_FI_ACTIVATION_END")) {
                logDebug("Handling Fi Activation End");
                stateTracker.recordEvent("Fi Activation End", Instant.now().toEpochMilli());
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ACTION_PREPARE_PARIS_UPDATE_PAYLOAD")) {
                ParisUpdateHandler updateHandler = this.parisUpdateHandler;

                // Uses the handler's own deltaBuilder with mask 1024 (bit 10). A false result is
                // logged as an update already in progress, and nothing else runs.
                boolean requestSuccess = updateHandler.deltaBuilder.checkPreconditions(updateHandler.context, 1024);
                if (!requestSuccess) {
                    ParisUpdateHandler.LOGGER.f()
                            .j("com/google/android/apps/scone/modem/ParisUpdateHandler",
                                    "onHandlePrepareParisUpdatePayload", 209, "ParisUpdateHandler.java")
                            .s("PARIS update already started, no op.");
                    return;
                }
                // The start is recorded before any extra is read or any future is created.
                updateHandler.parisVersions.recordUpdateStart();
                // Missing extras default to sub -1 and upgrade true. ModemVersion.parse receives
                // the version strings as given, possibly null.
                int subscriptionId = intent.getIntExtra("subid", -1);
                boolean isUpgrade = intent.getBooleanExtra("isUpgrade", true);
                String currentParisVersion = intent.getStringExtra("currentParisVersion");
                ModemVersion currentVersion = ModemVersion.parse(currentParisVersion);
                String targetParisVersion = intent.getStringExtra("targetParisVersion");
                ModemVersion targetVersion = ModemVersion.parse(targetParisVersion);
                ParisRecordRepository db = updateHandler.modemConfigManager;

                // SwitchTask(db, subscriptionId, 2) is submitted to the repository's executor, and
                // submitTask(subscriptionId) is started separately and mapped through
                // ParisResultMapper(3). ParisRollbackPreparer receives both futures and is started
                // through kox.H(clearFuture, configFuture) on the handler's executor.
                SwitchTask updateTask = new SwitchTask(db, subscriptionId, 2);
                ListenableFuture clearFuture = db.executor.submit(updateTask);

                ListenableFuture configFuture = db.submitTask(subscriptionId);
                configFuture = kub.f(configFuture, new ParisResultMapper(3), updateHandler.executor);
                ParisRollbackPreparer deltaTask = new ParisRollbackPreparer(updateHandler, clearFuture, configFuture, isUpgrade, subscriptionId, currentVersion, targetVersion);
                ListenableFuture deltaFuture = kox.H(clearFuture, configFuture).callAsync(deltaTask, updateHandler.executor);
                PrepareParisUpdatePayloadCallback completeTask = new PrepareParisUpdatePayloadCallback(updateHandler, subscriptionId, isUpgrade, currentVersion, targetVersion);
                // PrepareParisUpdatePayloadCallback is attached last and gets the same sub id,
                // direction and parsed versions.
                kox.z(deltaFuture, completeTask, updateHandler.executor);
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ACTION_UPDATE_PARIS_MODEM_CONFIG")) {
                ParisUpdateHandler paris = this.parisUpdateHandler;

                boolean isUpgrade = intent.getBooleanExtra("isUpgrade", true);
                boolean isRecovery = intent.getBooleanExtra("isRecovery", false);
                int subscriptionId = intent.getIntExtra("subid", -1);
                SubscriptionInfo subscriptionInfo = paris.carrierConfigs.getSubscriptionInfo(subscriptionId);
                String currentParisVersion = intent.getStringExtra("currentParisVersion");
                String targetParisVersion = intent.getStringExtra("targetParisVersion");
                int retryCount = intent.getIntExtra("retryCount", 0);
                ParisUpdateHandler.LOGGER.f()
                        .j("com/google/android/apps/scone/modem/ParisUpdateHandler",
                                "onHandleUpdateParisModemConfigs", 624, "ParisUpdateHandler.java")
                        .K("Updating PARIS modem configs - is upgrade: %s - is recovery: %s", isUpgrade, isRecovery);
                // The "pendingTotalDelta" blob for the sub feeds WfcAssistanceCallback with the
                // current version string. That result goes to AsyncDispatchFunction(paris, 3),
                // then to UpgradeResultTask with all the intent's extras and the SubscriptionInfo.
                // ModemConfigUpdateCallback is attached at the end, and every stage runs on
                // paris.executor.
                FluentFuture deltaFuture = FluentFuture.from(paris.modemConfigManager.queryBlob(subscriptionId, "pendingTotalDelta"));

                WfcAssistanceCallback versionTask = new WfcAssistanceCallback(subscriptionId, currentParisVersion, 6);
                ListenableFuture modemVersionFuture = kub.f(deltaFuture, versionTask, paris.executor);
                AsyncDispatchFunction payloadMapper = new AsyncDispatchFunction(paris, 3);
                ListenableFuture payloadFuture = kub.g(modemVersionFuture, payloadMapper, paris.executor);
                UpgradeResultTask resultMapper = new UpgradeResultTask(paris, isUpgrade, subscriptionId, currentParisVersion, targetParisVersion, isRecovery, retryCount, subscriptionInfo);
                ListenableFuture completeResult = kub.g(payloadFuture, resultMapper, paris.executor);
                ModemConfigUpdateCallback completeTask = new ModemConfigUpdateCallback(paris, subscriptionId);
                kox.z(completeResult, completeTask, paris.executor);
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ACTION_WRITE_PARIS_DB_POST_UPDATE")) {
                ParisUpdateHandler paris = this.parisUpdateHandler;

                boolean isUpgrade = intent.getBooleanExtra("isUpgrade", true);
                int subscriptionId = intent.getIntExtra("subid", -1);
                String carrier = intent.getStringExtra("carrierName");
                int carrierId = intent.getIntExtra("carrierId", 0);
                String parisVersion = intent.getStringExtra("targetParisVersion");
                ModemVersion targetVersion = ModemVersion.parse(parisVersion);
                int rawAction = intent.getIntExtra("postParisUpdateAction", 0);
                LegacyConfigActionValue actionValue = new LegacyConfigActionValue(rawAction);
                // Invalid metadata still runs an empty blob update (no names) for the given sub
                // id, even when that id is -1, and the completion callback still runs.
                if (subscriptionId == -1 || targetVersion == null) {
                    ParisUpdateHandler.LOGGER.g()
                            .j("com/google/android/apps/scone/modem/ParisUpdateHandler",
                                    "onHandlePostConfigParisDbUpdate", 929, "ParisUpdateHandler.java")
                            .z("Invalid metadata for PARIS db update - subscription Id: %d - PARIS version: %s",
                                    subscriptionId, targetVersion);
                    kox.z(FluentFuture.from(paris.modemConfigManager.deleteBlobs(subscriptionId, ImmutableList.of())), new ParisDbUpdateCallback(paris, intent), paris.executor);
                    return;
                }
                // Upgrades read "pendingParisDelta" and downgrades read "parisSnapshot".
                // "pendingExperimentDelta" and "parisVersions" are read in both cases, each
                // through its own MetricsTransform (18, 19 and 20).
                ParisRecordRepository repository = paris.modemConfigManager;
                ListenableFuture dbRecordsFuture2;
                if (isUpgrade) {
                    dbRecordsFuture2 = repository.queryBlob(subscriptionId, "pendingParisDelta");
                } else {
                    dbRecordsFuture2 = repository.queryBlob(subscriptionId, "parisSnapshot");
                }
                dbRecordsFuture2 = kub.f(dbRecordsFuture2, new MetricsTransform(18), paris.executor);
                MetricsTransform experimentDeltaTransformer = new MetricsTransform(19);
                ListenableFuture experimentsFuture = kub.f(repository.queryBlob(subscriptionId, "pendingExperimentDelta"), experimentDeltaTransformer, paris.executor);
                MetricsTransform versionsTransformer = new MetricsTransform(20);
                ListenableFuture versionsFuture = kub.f(repository.queryBlob(subscriptionId, "parisVersions"), versionsTransformer, paris.executor);
                ImmutableList experimentOverlays;
                // Overlays are looked up from the target version, carrier name and carrier id
                // (default 0), then mapped with SwitchMappingFunction(17) into an ImmutableList.
                Stream availableUpdates = Collection$_EL.stream(ExperimentOverlayUtil.getOverlaysForSubscription(targetVersion, carrier, carrierId)).map(new SwitchMappingFunction(17));
                experimentOverlays = (ImmutableList) availableUpdates.collect(kep.a);
                ParisUpdateHandler.LOGGER.c()
                        .j("com/google/android/apps/scone/modem/ParisUpdateHandler",
                                "onHandlePostConfigParisDbUpdate", 961, "ParisUpdateHandler.java")
                        .z("New Experiment Overlay Records for Sub %d: %s", subscriptionId, experimentOverlays);

                // The three reads are combined first. ParisDbUpdateFunction also holds the
                // individual futures; ParisVersionCheckFunction runs after it, and
                // ParisDbUpdateCallback receives the original intent.
                FluentFuture overlayFuture = FluentFuture.from(kox.v(dbRecordsFuture2, experimentsFuture, versionsFuture));
                ParisDbUpdateFunction futureResultMapper = new ParisDbUpdateFunction(paris, dbRecordsFuture2, versionsFuture, isUpgrade, subscriptionId, targetVersion, actionValue, experimentOverlays, experimentsFuture);
                FluentFuture completeFuture = FluentFuture.from(kub.g(overlayFuture, futureResultMapper, paris.executor));
                ParisVersionCheckFunction versionCheck = new ParisVersionCheckFunction(paris, subscriptionId, isUpgrade, targetVersion);
                ParisDbUpdateCallback completeTask = new ParisDbUpdateCallback(paris, intent);
                kox.z(kub.g(completeFuture, versionCheck, paris.executor), completeTask, paris.executor);
            } else if (curIntent.equals("com.google.android.apps.scone.modem.ACTION_DEPLOY_PARIS_EXPERIMENTS")) {
                deployParisExperiments(intent);
            }
        }
    }

    /**
     * Finds the configuration for one subscription and applies it once preconditions allow. Both
     * the PARIS metadata and the legacy blob are merged with the default configuration stored
     * under Integer.MAX_VALUE, with the sub's entries winning on equal keys. The legacy blob is
     * read even when the PARIS path does the writing, because its actionCode 5 entries pick the
     * precondition mask. When preconditions fail, an ATTEMPT_UPDATE_CONFIG alarm with request code
     * plmn_id is armed after updateDelay.
     */
    final void updateConfigsOnSub(int plmn_id, Duration updateDelay) {
        Log.d("ConfigService", "Attempt to update configs on sub: " + plmn_id);
        // If the default subscription is defined, gather all available updates.
        // This is used to populate unspecified keys on a sub with default
        // values (if any exists)
        ParisUpdateHandler ctx = this.parisUpdateHandler;

        ParisDataUpdateKey defaultMetadata = ctx.retrieveModemConfigurationFromContentProvider(Integer.MAX_VALUE);
        ParisDataUpdateKey editor = ctx.retrieveModemConfigurationFromContentProvider(plmn_id);

        ParisDataUpdateKey updatedEditor = editor;

        // With no sub metadata, the default is copied through ConfigMatchBuilder with
        // setMajor(plmn_id). With sub metadata but no default, the sub's own metadata is used
        // unchanged. With neither, updatedEditor is null and the method returns.
        if (editor == null && defaultMetadata != null) {
            ConfigMatchBuilder builder = new ConfigMatchBuilder(defaultMetadata);
            builder.setMajor(plmn_id);
            updatedEditor = builder.build();
        } else if (defaultMetadata != null) {
            ImmutableList configurations = editor.configActions;
            List newList = new ArrayList(configurations);
            // Keys from SwitchMappingFunction(16) over the sub's actions, compared with each
            // default action's name. A default action is appended only when its name is missing,
            // so sub actions {A, B} and defaults {B, C} give A, B, C, keeping the sub's B.
            ImmutableSet configurationsSet = (ImmutableSet) Collection$_EL.stream(configurations)
                    .map(new SwitchMappingFunction(16))
                    .collect(kep.b);

            // Append default items whose keys the sub does not define
            Iterator defaultItems = defaultMetadata.configActions.listIterator();
            while (defaultItems.hasNext()) {
                ParisRecordKey configItem = (ParisRecordKey) defaultItems.next();
                if (!configurationsSet.contains(configItem.name)) {
                    newList.add(configItem);
                }
            }
            configurations = ImmutableList.copyOf(newList);

            // label and parisVersion come from the sub's own metadata, since updatedEditor still
            // equals editor at this point.
            ConfigMatchBuilder builder = new ConfigMatchBuilder();
            builder.setMajor(plmn_id);
            builder.setCarrier(updatedEditor.label);
            builder.setModel(updatedEditor.parisVersion);
            builder.addFeatures(configurations);
            updatedEditor = builder.build();
        }

        if (updatedEditor == null) {
            Log.d("ConfigService", "No available radio configs on sub: " + plmn_id);
            return;
        }

        SubscriptionRadioConfig[] configs = new SubscriptionRadioConfig[1];
        // Same merge for the legacy blobs. With no sub blob, the default one is used and given
        // this subId. With both, default entries with new keys are appended to the sub's list.
        // With neither, configs[0] stays null.
        SubscriptionRadioConfig cfgLevel = readModemConfig(Integer.MAX_VALUE);
        SubscriptionRadioConfig subBuilder = readModemConfig(plmn_id);
        if (subBuilder == null) {
            if (cfgLevel != null) {
                cfgLevel.subId = plmn_id;
            }
        } else {
            if (cfgLevel != null) {
                // Add default entries whose keys the sub does not define
                label0 : for (Iterator defaultIterator = ((List) cfgLevel.entries).iterator(); defaultIterator.hasNext();) {
                    RadioConfigEntry configItem = (RadioConfigEntry) defaultIterator.next();
                    Iterator subIterator = ((List) subBuilder.entries).iterator();
                    while (subIterator.hasNext()) {
                        Object activeKey = ((RadioConfigEntry) subIterator.next()).key;
                        Object searchId = configItem.key;
                        if (((String) activeKey).equals(searchId)) {
                            continue label0;
                        }
                    }
                    ((List) subBuilder.entries).add(configItem);
                }
            }
            cfgLevel = subBuilder;
        }
        configs[0] = cfgLevel;

        // If one of the entries within the update needs a force update, we must not
        // delay the update
        Intent flags = new Intent(this, ConfigReceiver.class);
        flags.setAction("com.google.android.apps.scone.modem.ATTEMPT_UPDATE_CONFIG");
        flags.putExtra("subid", plmn_id);
        flags.putExtra("request_code", plmn_id);
        // 1535 is the normal precondition mask. A single entry with actionCode 5 switches it to
        // 1026, whose bits 1 and 10 are a subset of 1535's.
        int updateAction = 1535;
        if (configs[0] != null) {
            Iterator updateIterator = ((List) configs[0].entries).iterator();

            while (updateIterator.hasNext()) {
                RadioConfigEntry configEntry = (RadioConfigEntry) updateIterator.next();
                if (configEntry.actionCode == 5) {
                    Log.d("ConfigService", "Force update required");
                    updateAction = 1026;
                    break;
                }
            }
        }
        if (preconditions.checkPreconditions(this, updateAction)) {
            // A pending retry alarm for this sub is cancelled before applying, so it cannot fire a
            // second update later.
            int updateRequestFlag = flags.getIntExtra("request_code", 0);
            AlarmManager canClearAlarm = getSystemService(AlarmManager.class);
            PendingIntent clearLockAlarm = PendingIntentFactory.create(this, updateRequestFlag, flags, PendingIntent.FLAG_IMMUTABLE);
            canClearAlarm.cancel(clearLockAlarm);

            // With PARIS on, only updatedEditor is used; the merged legacy configs served only to
            // pick the mask.
            if (ModemConfigFlags.isParisEnabled()) {
                this.parisUpdateHandler.startParisModemConfigUpdate(updatedEditor);
            } else {
                // Legacy pipeline when PARIS is disabled
                applyModemConfigs(configs);
            }
        } else {
            // The delay is the caller's: 30 seconds from MODEM_CONFIG_CHANGED, 60 seconds from
            // ATTEMPT_UPDATE_CONFIG.
            scheduleRetry(updateDelay, flags);
        }
    }

    /**
     * Types 1 and 5 run the same full reset and wait for it to finish. Type 10 sends radio action
     * 1; type 3 sends action 5 and then sleeps 20 seconds; type 4 sends action 6; any other type
     * does nothing. resetReason is used only for logging and for the retry intent. The full path
     * blocks the calling thread for up to about two minutes.
     */
    final void resetModem(int reset_type, int resetReason) {
        int tryCount;
        boolean efsReset = false;
        // Snapshot of the reset counter before the reset; a larger value afterwards is taken as
        // the sign that the modem rebooted.
        int currentStatus = rilHelper.getResetCount();
        boolean resetModem = false;

        switch (reset_type) {
            case 1:
                resetModem = true;
                break;
            case 5:
                resetModem = true;
                break;
        }

        if (resetModem) {
            tryCount = 0;
            logger.f()
                    .j("com/google/android/apps/scone/modem/ConfigService", "syncRadioReset", 564, "ConfigService.java")
                    .t("Starting modem reset through GRIL with reset reason: %s", resetReason);
            rilHelper.radioMonitor.sendRadioAction(4);

            // The max number of tries to check if the modem has finished rebooting. If it has not, then
            // another reset attempt is scheduled.
            long maxReboot = 120L;
            // Up to 120 checks one second apart, about two minutes in all, ending early once the
            // counter rises.
            while (tryCount < maxReboot) {
                if (rilHelper.getResetCount() > currentStatus) {
                    Log.d("ConfigService", "Reset has completed");
                    break;
                }
                try {
                    Duration sleepDuration = Duration.ofSeconds(1L);
                    // A failed or interrupted sleep still counts as a try, and the interrupt flag
                    // is restored so the caller can see it.
                    DurationSleeper.a(sleepDuration);
                } catch (Exception ex) {
                    if (ex instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    Log.d("ConfigService", ex.toString());
                }
                tryCount++;
            }

            // If the counter never rose, an ATTEMPT_MODEM_RESET with all precondition bits (16383)
            // and the same reason is armed after retryDelay, 60 seconds, with request code 0.
            if (rilHelper.getResetCount() <= currentStatus) {
                Log.d("ConfigService", "Modem did not reboot in time, retrying in 60 secs.");
                Duration retryDelay;
                Intent retryIntent = createModemResetIntent(this, 16383, resetReason);
                retryDelay = ConfigService.retryDelay;
                scheduleRetry(retryDelay, retryIntent);
            }
            return;
        } else if (reset_type == 10) {
            rilHelper.radioMonitor.sendRadioAction(1);
            return;
        } else if (reset_type == 3) {
            rilHelper.radioMonitor.sendRadioAction(5);
            efsReset = true;
        } else if (reset_type == 4) {
            rilHelper.radioMonitor.sendRadioAction(6);
        }
        // Only type 3 waits here; type 4 returns right after its radio action.
        if (efsReset == true) {
            Log.d("ConfigService", "Delay 20 secs after EFS erased.");
            try {
                Thread.sleep(20000L);
            } catch (Exception ex) {
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                Log.d("ConfigService", ex.toString());
            }
        }
    }

    /**
     * Closes rilHelper if one was created; the field is not set back to null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (rilHelper != null) {
            RadioAvailabilityMonitor helper = rilHelper;
            helper.close();
        }
        logDebug("ConfigService destroyed");
    }

    /**
     * Fixed keys and delays: modelKeys and versionKeys each accept two alternative keys, and the
     * delays are 30, 60 and 30 seconds.
     */
    static
    {
        modelKeys = ImmutableSet.of(
            "/google/model",
            "OEM_GCONFIG_PARIS_MODEL"
        );

        versionKeys =
            ImmutableSet.of(
                "/google/paris_version",
                "OEM_GCONFIG_PARIS_VERSION"
            );

        updateDelay = Duration.ofSeconds(30L);
        retryDelay = Duration.ofSeconds(60L);
        staggerDelay = Duration.ofSeconds(30L);
    }
}
