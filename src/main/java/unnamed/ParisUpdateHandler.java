/*
 * Drives PARIS modem configuration updates one subscription at a time. Four Intent builders
 * address receiverClass with an action string for each step (attempt, prepare payload, update
 * modem config, write the post-update record), and every one sets request_code to the subscription
 * id. retrieveModemConfigurationFromContentProvider reads a subscription's configuration blob from
 * a content provider and turns it into a ParisDataUpdateKey or null. filterEntriesForSlot narrows
 * such a key's config actions to one SIM slot. applyPendingDelta and startParisModemConfigUpdate
 * both begin by reading the "pendingTotalDelta" blob stored for the subscription and chain further
 * stages on backgroundExecutor; all fields are final and set once in the constructor.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ParisUpdateHandler {
    public final Context context;
    /**
     * The constructor assigns one executor instance to both names.
     */
    public final ListeningExecutorService backgroundExecutor, executor;
    public final ModemDeferral deltaBuilder;
    /**
     * The constructor assigns one repository to both names; the methods here read the pending
     * delta through deltaStore.
     */
    public final ParisRecordRepository deltaStore, modemConfigManager;
    public final Class receiverClass;
    public final ModemConfigUpdater parisVersions;
    public final WrappedState carrierConfigs;
    /**
     * Three of these timeouts are 60 seconds and LONG_TIMEOUT is three minutes; SHORT_TIMEOUT
     * alone is package-private.
     */
    static final Duration SHORT_TIMEOUT = Duration.ofSeconds(60);
    public static final Duration CONFIG_TIMEOUT = Duration.ofSeconds(60);
    public static final Duration PAYLOAD_TIMEOUT = Duration.ofSeconds(60);
    public static final Duration LONG_TIMEOUT = Duration.ofMinutes(3);
    public static final kko LOGGER = kko.m("com/google/android/apps/scone/modem/ParisUpdateHandler");
    /**
     * The same instance as LOGGER.
     */
    public static final kko logger = LOGGER;
    /**
     * Projection for the content-provider query: a single column, which getBlob(0) later reads.
     */
    private static final String[] COLUMNS = {"blobvalue"};

    /**
     * The given Class becomes the explicit component of every Intent built below, and the
     * ModemDeferral is kept as deltaBuilder.
     */
    public ParisUpdateHandler(Context context, Class cls, ModemConfigUpdater modemConfigUpdater, WrappedState service, ParisRecordRepository repositoryService, ListeningExecutorService encapsulatingExecutor, ModemDeferral deferralService) {
        this.context = context;
        this.receiverClass = cls;
        this.parisVersions = modemConfigUpdater;
        this.carrierConfigs = service;
        this.modemConfigManager = this.deltaStore = repositoryService;
        this.executor = this.backgroundExecutor = encapsulatingExecutor;
        this.deltaBuilder = deferralService;
    }

    // Decodes the PARIS delta held in the blob; a blob that cannot be decoded is treated as fatal.
    public static final Header parseParisDeltaFromParisBlob(ParisBlob parisBlob) {
        try {
            lnn blob = (lnn) parisBlob.blobValue;
            loa emptyRegistry = loa.a();
            lol defaultInstance = Header.DEFAULT_INSTANCE;
            lnr input = blob.f();
            lol message = defaultInstance.r();
            try {
                lpz schema = SchemaFinder.a.b(message);
                schema.l(message, SchemaFieldReader.p(input), emptyRegistry);
                schema.g(message);
            } catch (lpc e) {
                // An lpc whose flag a is set is wrapped in a new lpc; otherwise it is rethrown
                // unchanged.
                throw e.a ? new lpc(e) : e;
            } catch (lqj e) {
                throw e.a();
            } catch (IOException e) {
                // An IOException whose cause is an lpc is unwrapped to that lpc; any other
                // IOException is wrapped in a new lpc, so both reach the logging handler.
                if (e.getCause() instanceof lpc) {
                    throw (lpc) e.getCause();
                }
                throw new lpc(e);
            } catch (RuntimeException e) {
                // A RuntimeException without an lpc cause is rethrown as is, and so escapes
                // without the log entry below.
                if (e.getCause() instanceof lpc) {
                    throw (lpc) e.getCause();
                }
                throw e;
            }
            input.E(0);
            lol.H(message);
            return (Header) message;
        } catch (lpc e) {
            LOGGER.g().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "parseParisDeltaFromParisBlob", 892, "ParisUpdateHandler.java").v("Failed to parse PARIS delta from blob: %s", parisBlob.blobValue);
            throw new IllegalStateException(e);
        }
    }

    /**
     * The subscription id travels twice, as subid and as request_code.
     */
    public final Intent buildAttemptUpdateIntent(int subId) {
        return new Intent(this.context, this.receiverClass).setAction("com.google.android.apps.scone.modem.ATTEMPT_UPDATE_CONFIG").putExtra("subid", subId).putExtra("request_code", subId);
    }

    public final Intent buildPostParisUpdateIntent(boolean isUpgrade, int subscriptionId, SubscriptionInfo subscriptionInfo, ModemVersion targetParisVersion, ConfigActionBase postParisUpdateAction) {
        // carrierName goes through String.valueOf, so a null carrier name is sent as the text
        // "null". Versions are sent as their toString() text, and the action through
        // getLegacyConfigAction().
        return new Intent(this.context, this.receiverClass).setAction("com.google.android.apps.scone.modem.ACTION_WRITE_PARIS_DB_POST_UPDATE").putExtra("isUpgrade", isUpgrade).putExtra("subid", subscriptionId).putExtra("carrierName", String.valueOf(subscriptionInfo.getCarrierName())).putExtra("carrierId", subscriptionInfo.getCarrierId()).putExtra("request_code", subscriptionId).putExtra("targetParisVersion", targetParisVersion.toString()).putExtra("postParisUpdateAction", postParisUpdateAction.getLegacyConfigAction());
    }

    public final Intent buildUpdateParisModemConfigIntent(boolean isUpgrade, boolean forRecovery, int subscriptionId, ModemVersion currentParisVersion, ModemVersion targetParisVersion, int retryCount) {
        // Carries both versions as strings plus the recovery flag and retryCount; for example, a
        // second retry puts retryCount 2 as an int extra.
        return new Intent(this.context, this.receiverClass).setAction("com.google.android.apps.scone.modem.ACTION_UPDATE_PARIS_MODEM_CONFIG").putExtra("isUpgrade", isUpgrade).putExtra("isRecovery", forRecovery).putExtra("subid", subscriptionId).putExtra("request_code", subscriptionId).putExtra("currentParisVersion", currentParisVersion.toString()).putExtra("targetParisVersion", targetParisVersion.toString()).putExtra("retryCount", retryCount);
    }

    final Intent buildPreparePayloadIntent(int subscriptionId, boolean isUpgrade, ModemVersion currentParisVersion, ModemVersion targetParisVersion) {
        return new Intent(this.context, this.receiverClass).setAction("com.google.android.apps.scone.modem.ACTION_PREPARE_PARIS_UPDATE_PAYLOAD").putExtra("isUpgrade", isUpgrade).putExtra("subid", subscriptionId).putExtra("request_code", subscriptionId).putExtra("currentParisVersion", currentParisVersion.toString()).putExtra("targetParisVersion", targetParisVersion.toString());
    }

    /**
     * Returns null when the provider cannot be reached, returns no rows, or holds data lacking a
     * non-empty model and version entry. Only IllegalStateException and RemoteException are caught
     * around the query, and lpc around parsing; other exceptions propagate.
     */
    public final ParisDataUpdateKey retrieveModemConfigurationFromContentProvider(int subscriptionId) {
        Cursor cursor = null;
        try {
            Context context = this.context;
            String[] strArr = COLUMNS;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CarrierConfigUri.CONFIG_URI;
            ContentProviderClient contentProviderClient = contentResolver.acquireContentProviderClient(uri);
            // A null client throws IllegalStateException, which the catch below logs, leaving
            // cursor null.
            if (contentProviderClient == null) {
                LOGGER.g().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "queryVendorContentProvider", 1276, "ParisUpdateHandler.java").s("Failed to acquire content provider client");
                throw new IllegalStateException("Content provider client is null!");
            }
            Cursor query;
            try {
                // The path is CONFIG_URI with modem/subid/<id> appended; for example, subscription
                // 3 queries CONFIG_URI/modem/subid/3.
                query = contentProviderClient.query(uri.buildUpon().appendEncodedPath("modem").appendEncodedPath("subid").appendEncodedPath(String.valueOf(subscriptionId)).build(), strArr, null, null, null);
            } finally {
                // The client is released right after the query, whether it succeeded or threw; the
                // returned cursor is read only after that.
                contentProviderClient.close();
            }
            // A null or empty cursor is closed and reported through the same exception path as a
            // missing client.
            if (query == null || query.getCount() == 0) {
                if (query != null) {
                    query.close();
                }
                throw new IllegalStateException("Returned cursor is null or empty.");
            }
            cursor = query;
        } catch (IllegalStateException | RemoteException e) {
            LOGGER.g().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "retrieveModemConfigurationFromContentProvider", 1253, "ParisUpdateHandler.java").v("Failed to query modem config: %s.", e.getMessage());
        }
        byte[] blob = null;
        if (cursor != null) {
            LOGGER.f().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "retrieveModemConfigurationFromContentProvider", 1257, "ParisUpdateHandler.java").t("Lines in modem database: %d", cursor.getCount());
            // Only the first row's blob is read and any further rows are ignored. The check above
            // guarantees at least one row.
            cursor.moveToFirst();
            blob = cursor.getBlob(0);
            cursor.close();
        }
        ImmutableList immutableList;
        if (blob == null) {
            immutableList = kjg.a;
        } else {
            ParisContent parisContent;
            try {
                loa emptyRegistry = loa.a();
                // Parses the bytes as ParisContent; a parse failure is logged and handled like a
                // missing blob.
                lol parsed = lol.s(ParisContent.DEFAULT_INSTANCE, blob, 0, blob.length, emptyRegistry);
                lol.H(parsed);
                parisContent = (ParisContent) parsed;
            } catch (lpc e) {
                ErrorLogger.logError(LOGGER.g(), "Failed to parse content!", "com/google/android/apps/scone/modem/ParisUpdateHandler", "queryModemConfigItemsFromParis", (char) 1323, "ParisUpdateHandler.java", e);
                parisContent = null;
            }
            if (parisContent == null) {
                immutableList = kjg.a;
            } else {
                low protoList = parisContent.entries_;
                // Entries pass the ConditionPredicate(4) filter and are mapped by
                // ProtoDispatchFunction(11) into the ParisRecordKey items that the loops below
                // cast.
                Stream stream = Collection$_EL.stream(protoList).filter(new ConditionPredicate(4)).map(new ProtoDispatchFunction(11));
                immutableList = (ImmutableList) stream.collect(kep.a);
                LOGGER.f().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "queryModemConfigItemsFromParis", 1330, "ParisUpdateHandler.java").t("Modem configuration - number parsed entries: %d", immutableList.size());
            }
        }
        // The first entry whose name is in ParisDeltaUtil.modelKey supplies model. The first whose
        // name is in parisVersionKey supplies the value stored as carrier. Later matches are
        // ignored.
        if (!immutableList.isEmpty()) {
            String model = null;
            if (immutableList != null) {
                int size = immutableList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    ParisRecordKey parisRecordKey = (ParisRecordKey) immutableList.get(i);
                    if (ParisDeltaUtil.modelKey.contains(parisRecordKey.name)) {
                        model = parisRecordKey.value;
                        break;
                    }
                    i++;
                }
            }
            String carrier = null;
            if (immutableList != null) {
                int size2 = immutableList.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size2) {
                        break;
                    }
                    ParisRecordKey parisRecordKey2 = (ParisRecordKey) immutableList.get(i2);
                    String name = parisRecordKey2.name;
                    if (ParisDeltaUtil.parisVersionKey.contains(name)) {
                        carrier = parisRecordKey2.value;
                        break;
                    }
                    i2++;
                }
            }
            // Both values must be non-empty: for example, a list holding only a model entry yields
            // null. The key gets the subscription id through setMajor, and all parsed entries, not
            // only the two matched ones, as features.
            if (!StringUtils.isNullOrEmpty(carrier) && !StringUtils.isNullOrEmpty(model)) {
                ConfigMatchBuilder configMatchBuilder = new ConfigMatchBuilder();
                configMatchBuilder.setModel(model);
                configMatchBuilder.setCarrier(carrier);
                configMatchBuilder.setMajor(subscriptionId);
                configMatchBuilder.addFeatures(immutableList);
                return configMatchBuilder.build();
            }
        }
        return null;
    }

    public final ImmutableList filterEntriesForSlot(int subscriptionId, ParisDataUpdateKey configMatch) {
        // The slot from getSlotIndex, which is -1 for an invalid subscription, is handed to
        // VersionMatcher together with the key. Only the config actions it accepts are collected.
        int slotIndex = SubscriptionManager.getSlotIndex(subscriptionId);
        Stream stream = Collection$_EL.stream(configMatch.configActions).filter(new VersionMatcher(this, slotIndex, configMatch, 0));
        return (ImmutableList) stream.collect(kep.a);
    }

    /**
     * filterEntriesForSlot for the older form of the match key (ParisRollbackRecord): a
     * ParisDataHeader holds the same four values (slot as the subscription id, PARIS version,
     * identity as the label, items as the config actions).
     */
    public final ImmutableList filterEntries(int subscriptionId, ParisDataHeader header) {
        return filterEntriesForSlot(subscriptionId, new ParisDataUpdateKey(header.slot, header.parisVersion, header.identity, header.items));
    }

    /** buildPostParisUpdateIntent under the older update step's name (UpdateParisConfigFunction). */
    public final Intent createPostUpdateIntent(boolean isUpgrade, int subscriptionId, SubscriptionInfo subscriptionInfo, ModemVersion targetParisVersion, ConfigActionBase postParisUpdateAction) {
        return buildPostParisUpdateIntent(isUpgrade, subscriptionId, subscriptionInfo, targetParisVersion, postParisUpdateAction);
    }

    /** applyPendingDelta under the older update step's name (UpdateParisConfigFunction). */
    public final ListenableFuture writeDeltaAndUpdate(int subscriptionId, String currentParisVersion, String label, String configMatch) {
        return applyPendingDelta(subscriptionId, currentParisVersion, label, configMatch);
    }

    public final ListenableFuture applyPendingDelta(int subscriptionId, String currentParisVersion, String label, String configMatch) {
        // Stages run in order on backgroundExecutor. The stored "pendingTotalDelta" blob is read
        // and MetricsTransform(17) is applied. InsightAsyncFunction then receives the result with
        // the subscription id, configMatch and current version. ConnectivityTask finishes the
        // chain with the label and current version.
        ListenableFuture queryBlob = this.deltaStore.queryBlob(subscriptionId, "pendingTotalDelta");
        MetricsTransform blobFunction = new MetricsTransform(17);
        ListeningExecutorService encapsulatingExecutor = this.backgroundExecutor;
        return kub.f(kub.g(FluentFuture.from(kub.f(queryBlob, blobFunction, encapsulatingExecutor)), new InsightAsyncFunction(this, subscriptionId, configMatch, currentParisVersion, 4), encapsulatingExecutor), new ConnectivityTask(this, subscriptionId, label, currentParisVersion, 1), encapsulatingExecutor);
    }

    /**
     * Returns nothing: the outcome reaches only SwitchAsyncCallback(this, 7), which is attached to
     * the update future on backgroundExecutor.
     */
    public final void startParisModemConfigUpdate(ParisDataUpdateKey versionValidator) {
        int subscriptionId = versionValidator.subscriptionId;
        int slotIndex = SubscriptionManager.getSlotIndex(subscriptionId);
        // -1 is the SubscriptionManager value for an invalid subscription; no update is attempted
        // and no future is created.
        if (slotIndex == -1) {
            LOGGER.g().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "startParisModemConfigUpdate", 1105, "ParisUpdateHandler.java").t("Invalid slot for subscription: %d", subscriptionId);
            return;
        }
        String decodeSecondField = ParisDeltaUtil.decodeSecondField(versionValidator);
        ModemVersion targetVersion = ModemVersion.parse(decodeSecondField);
        ModemVersion currentVersion = ModemVersion.parse(this.parisVersions.getModemInfo(slotIndex));
        // Equal target and current versions end the call before any future is created.
        if (targetVersion.equals(currentVersion)) {
            LOGGER.f().j("com/google/android/apps/scone/modem/ParisUpdateHandler", "startParisModemConfigUpdate", 1116, "ParisUpdateHandler.java").s("Attempting to upgrade to same version as current, no op.");
            return;
        }
        // Config actions are ordered by the boolean key from ProtoDispatchFunction(10), with false
        // first. Each action is then mapped with the slot index through IntArgFunction.
        Stream stream = Collection$_EL.stream(versionValidator.configActions).sorted(Comparator$_CC.comparing(new ProtoDispatchFunction(10), BooleanOrderings.FALSE_FIRST)).map(new IntArgFunction(slotIndex, 3));
        ImmutableList sortedActions = (ImmutableList) stream.collect(kep.a);
        // Unlike retrieveModemConfigurationFromContentProvider, this key takes its carrier from
        // the incoming label and its model from the incoming parisVersion.
        ConfigMatchBuilder configMatchBuilder = new ConfigMatchBuilder();
        configMatchBuilder.setMajor(subscriptionId);
        configMatchBuilder.setCarrier(versionValidator.label);
        configMatchBuilder.setModel(versionValidator.parisVersion);
        configMatchBuilder.addFeatures(sortedActions);
        ParisDataUpdateKey slotUpdateKey = configMatchBuilder.build();
        // Equal versions returned earlier, so false here means a downgrade; a target that compares
        // greater than the current version gives true.
        boolean isUpgrade = targetVersion.compareTo(currentVersion) > 0;
        ListenableFuture updateFuture;
        try {
            // Reading the pending delta and chaining both stages happen inside try, so a
            // RejectedExecutionException from backgroundExecutor is replaced by the future from
            // kox.n(e). The callback below is attached either way.
            ListenableFuture pendingDelta = this.deltaStore.queryBlob(subscriptionId, "pendingTotalDelta");
            MetricsTransform blobFunction = new MetricsTransform(16);
            ListeningExecutorService encapsulatingExecutor = this.backgroundExecutor;
            updateFuture = kub.g(FluentFuture.from(kub.f(pendingDelta, blobFunction, encapsulatingExecutor)), new ParisUpdateFunction(this, subscriptionId, currentVersion, decodeSecondField, isUpgrade, slotUpdateKey, targetVersion), encapsulatingExecutor);
        } catch (RejectedExecutionException e) {
            updateFuture = kox.n(e);
        }
        kox.z(updateFuture, new SwitchAsyncCallback(this, 7), this.backgroundExecutor);
    }
}
