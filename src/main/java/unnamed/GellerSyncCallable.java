/*
 * Decides which corpora to sync from three inputs: the stored last-synced timestamps, the client
 * config held in the GELLER_CONFIG corpus, and the device's network and charging state. apply
 * first reads all corpus metadata, falling back to an empty list on any read or parse error, then
 * reads and parses the config, which must exist. Each rule in the config is then checked in turn
 * against the enabled-corpora settings, charging, Wi-Fi, sync interval, condition and client
 * project. A corpus is added once for each rule that passes. The collected corpora become one sync
 * target for scheduleSync.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.libraries.geller.portable.Geller;
import com.google.android.libraries.geller.portable.GellerException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Picks the corpora that are due for a sync under the client config's policies and schedules one
 * sync for them. The input must be an ImmutableMap; it is passed on to CorpusFilter
 * together with the scheduling result.
 */
public final class GellerSyncCallable implements AsyncFunction {
    /**
     * Supplies the Geller store, account, context, enabled-corpora settings, logging context,
     * scheduler and callback executor used by apply.
     */
    public final GellerSyncLogger gellerSyncState;
    /**
     * Passed to scheduleSync only; the metadata and config reads use the name resolved from the
     * shared account instead.
     */
    public final String accountName;
    /**
     * Passed unchanged to scheduleSync together with taskTag, syncReason and syncType.
     */
    public final String clientName;
    public final String taskTag;
    public final SyncReason syncReason;
    public final int syncType;

    /**
     * Only stores its arguments; all reads and scheduling happen in apply.
     */
    public GellerSyncCallable(GellerSyncLogger gellerSyncState, String accountName, String clientName, String taskTag,
            SyncReason syncReason, int syncType) {
        this.gellerSyncState = gellerSyncState;
        this.accountName = accountName;
        this.clientName = clientName;
        this.taskTag = taskTag;
        this.syncReason = syncReason;
        this.syncType = syncType;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Any Throwable below, checked or not, is rethrown from apply by sneakyThrow, so a missing
        // or unparsable config surfaces as a thrown GellerException.
        try {
            GellerSyncLogger gellerSyncState = this.gellerSyncState;
            Geller geller = gellerSyncState.geller;
            Optional account = gellerSyncState.account;
            // A wrong input type also escapes through sneakyThrow; the map itself is used only at
            // the end, by CorpusFilter.
            ImmutableMap immutableMap = (ImmutableMap) input;
            String resolvedAccountName = DownloadHelpers.getAccountName(account);
            CorpusMetadataList metadataList;
            // charging is 0 on every path out of the metadata block and becomes 1 only if the
            // battery check below finds the device charging or plugged in.
            int charging;
            readMetadata: {
                try {
                    // Lets the checked exception below be caught.
                    if (false) {
                        throw (GellerException) null;
                    }
                    // Reads the last_synced_timestamp metadata of every corpus for the resolved
                    // account as serialized bytes.
                    byte[] bytes = geller.nativeReadMetadataForAllCorpora(geller.a(), geller.e.a(resolvedAccountName),
                            "last_synced_timestamp");
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        jcl registry = jcl.a();
                        ProtoMessage message = ProtoMessage.parsePartialFrom(CorpusMetadataList.DEFAULT_INSTANCE, bytes, 0,
                                bytes.length, registry);
                        ProtoMessage.checkMessageInitialized(message);
                        metadataList = (CorpusMetadataList) message;
                        // A null or empty list is logged and replaced by the default instance, so
                        // the map below has no entries and every timestamp lookup returns an empty
                        // string.
                        if (metadataList == null || metadataList.entries.size() == 0) {
                            ((LogBuilder) ((LogBuilder) Geller.a_2.atInfo())
                                    .withInjectedLogSite("com/google/android/libraries/geller/portable/Geller",
                                    "readMetadataForAllCorpora", 725, "Geller.java"))
                                    .log("read %s is empty", "last_synced_timestamp");
                            metadataList = CorpusMetadataList.DEFAULT_INSTANCE;
                        }
                        charging = 0;
                        // Success leaves the block here; both catch paths fall through to the
                        // default assignment after them.
                        break readMetadata;
                    } catch (InvalidProtocolException e) {
                        ((LogBuilder) ((LogBuilder) ((LogBuilder) Geller.a_2.atSevere()).withCause(e))
                                .withInjectedLogSite("com/google/android/libraries/geller/portable/Geller", "readMetadataForAllCorpora",
                                730, "Geller.java")).logMessage("readMetadataForAllCorpora failed while parsing proto.");
                        charging = 0;
                    }
                } catch (GellerException e) {
                    LogApi logApi = Geller.a_2.atSevere();
                    charging = 0;
                    CommonUtils.logWithCause(logApi, "readMetadataForAllCorpora called failed.",
                            "com/google/android/libraries/geller/portable/Geller", "readMetadataForAllCorpora",
                            '\u02de', "Geller.java", e);
                }
                // Reached only after a failed read or parse. All corpus timestamps are then
                // treated as unknown, which skips the interval check for every rule.
                metadataList = CorpusMetadataList.DEFAULT_INSTANCE;
            }
            ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
            // Keys are corpus names as given by FeatureName.name(); values are the timestamp
            // strings read by the interval check.
            for (CorpusMetadataEntry corpusMetadata : (Iterable<CorpusMetadataEntry>) metadataList.entries) {
                immutableMapBuilder.put(corpusMetadata.key, corpusMetadata.value);
            }
            ImmutableMap lastSyncedTimestamps = immutableMapBuilder.build();
            // Collects the corpora to sync; each passing rule adds one entry.
            ImmutableSetBuilder listBuilder = new ImmutableSetBuilder();
            ClientConfigDefault clientConfigDefault;
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                Geller configGeller = gellerSyncState.geller;
                FeatureName featureName = FeatureName.GELLER_CONFIG;
                EmptyMessage2 emptyMessage2 = EmptyMessage2.DEFAULT_INSTANCE;
                RequestOptions storageOptions = SubscriberUtils.newRequestOptions();
                // Reads the GELLER_CONFIG corpus for the resolved account; only the first element
                // is used.
                ReadElementsResponse probe = (ReadElementsResponse) kox.x(configGeller.d(resolvedAccountName, featureName, ResponseFields.DEFAULT,
                        RequestConfig.DEFAULT_INSTANCE, storageOptions));
                // An empty read means there is no config, which is fatal here: the GellerException
                // with code 10 leaves apply through sneakyThrow.
                if (probe.elements.size() == 0) {
                    throw new GellerException(10,
                            "Received empty response from geller.readElement for required corpora.", (byte[]) null);
                }
                ElementPayload elementData = ((GellerElement) probe.elements.get(0)).payload;
                // A missing payload is read as the default payload's data.
                lnn configBytes = (elementData == null ? ElementPayload.DEFAULT_INSTANCE : elementData).data;
                jcl registry = jcl.a();
                ProtoMessage defaultConfig = ClientConfigDefault.DEFAULT_INSTANCE;
                lnr configInput = configBytes.f();
                ProtoMessage config = defaultConfig.newMutableInstance();
                try {
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(config);
                    // The config is merged into a fresh mutable instance and then frozen. Parse
                    // errors are normalised to InvalidProtocolException before the outer catch
                    // turns them into a GellerException.
                    schema.mergeFrom(config, ProtoInputReader.forCodedInput(configInput), registry);
                    schema.makeImmutable(config);
                } catch (InvalidProtocolException e) {
                    // An error raised while reading the stream is wrapped in a new exception; one
                    // raised otherwise is rethrown as is.
                    throw e.wasThrownFromInputStream ? new InvalidProtocolException(e) : e;
                } catch (UninitializedProtoException e) {
                    throw e.asInvalidProtocolException();
                } catch (IOException e) {
                    // IO and runtime errors caused by a protocol error are unwrapped to that
                    // error. Other IO errors are wrapped, and other runtime errors pass through
                    // unchanged.
                    if (e.getCause() instanceof InvalidProtocolException) {
                        throw (InvalidProtocolException) e.getCause();
                    }
                    throw new InvalidProtocolException(e);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolException) {
                        throw (InvalidProtocolException) e.getCause();
                    }
                    throw e;
                }
                try {
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    // Requires the last tag read to be 0, meaning the input was read to its end
                    // rather than stopping early.
                    configInput.checkLastTagWas(0);
                } catch (InvalidProtocolException e) {
                    throw e;
                }
                // The parsed config must pass the initialization check before any of its rules are
                // used.
                ProtoMessage.checkMessageInitialized(config);
                clientConfigDefault = (ClientConfigDefault) config;
            } catch (ExecutionException | InvalidProtocolException e) {
                // Both a failed read and a failed parse become GellerException code 10, which
                // apply rethrows.
                throw new GellerException(10, "Unable to parse GellerClientConfig for required corpora.", e);
            }
            Context context = gellerSyncState.context;
            ConnectivityManager connectivityManager;
            NetworkInfo activeNetworkInfo;
            int onWifi;
            // onWifi is 1 only when there is a context, a connectivity service and an active
            // network of type 1, ConnectivityManager.TYPE_WIFI. Any missing piece counts as not on
            // Wi-Fi.
            if (context != null && (connectivityManager = (ConnectivityManager) context.getSystemService("connectivity")) != null
                    && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetworkInfo.getType() == 1) {
                onWifi = 1;
            } else {
                onWifi = 0;
            }
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            if (context != null) {
                // Registering a null receiver for the sticky battery broadcast returns the last
                // battery intent without subscribing to later ones.
                Intent batteryStatus = context.registerReceiver(null, intentFilter);
                // Status 2, BatteryManager.BATTERY_STATUS_CHARGING, or any positive plugged value
                // counts as charging. A null context or intent leaves charging at 0.
                if (batteryStatus != null
                        && (batteryStatus.getIntExtra("status", -1) == 2 || batteryStatus.getIntExtra("plugged", -1) > 0)) {
                    charging = 1;
                }
            }
            // The config corpus's own last sync time is the reference point for every interval
            // check below; when it is empty, those checks are skipped.
            String configLastSynced = (String) lastSyncedTimestamps.getOrDefault("GELLER_CONFIG", "");
            CorpusConfigList corpusConfigList = clientConfigDefault.corpusConfigList;
            // A null corpus list is read as the default list. Unknown corpus numbers become
            // FeatureName.UNKNOWN, whose name is also the key looked up in the timestamps.
            for (CorpusEntry corpusConfig : (Iterable<CorpusEntry>) (corpusConfigList == null
                    ? CorpusConfigList.DEFAULT_INSTANCE : corpusConfigList).entries) {
                FeatureName corpus = FeatureName.forNumber(corpusConfig.corpus);
                if (corpus == null) {
                    corpus = FeatureName.UNKNOWN;
                }
                String name = corpus.name();
                // Rules are tested independently: a corpus with two passing rules is added twice,
                // and one failing rule does not stop the next one.
                for (CorpusRule callMetrics : (Iterable<CorpusRule>) corpusConfig.rules) {
                    String corpusLastSynced = (String) lastSyncedTimestamps.getOrDefault(name, "");
                    CorpusSyncSettings settings2 = gellerSyncState.defaultWifiSignalThresholds;
                    // The corpus must be listed in the shared settings' enabledCorpora; otherwise
                    // none of its rules can add it.
                    if (new DeviceIdList(settings2.enabledCorpora, CorpusSyncSettings.ENABLED_CORPORA_CONVERTER).contains(corpus)) {
                        int flags = callMetrics.bitField0;
                        // The charging rule applies only when bit 2 is set and requiresCharging is
                        // true; the rule then passes only if charging is 1.
                        if ((flags & 2) == 0 || !callMetrics.requiresCharging || charging != 0) {
                            // A network type of 3, set under bit 4, needs Wi-Fi: off Wi-Fi the
                            // rule is skipped. Other network types are not checked here.
                            if ((flags & 4) != 0) {
                                int networkType = CommonUtils.forNumber(callMetrics.networkType);
                                if (networkType != 0 && networkType == 3 && onWifi == 0) {
                                    continue;
                                }
                            }
                            // Interval check under bit 1, done only when both timestamps are
                            // known. Example: an interval of 6 hours is 21,600,000,000 micros. A
                            // corpus synced at 1,000,000,000,000 reaches 1,021,600,000,000, which
                            // is at least a config time of 1,010,000,000,000, so the rule is
                            // skipped; a config time of 1,030,000,000,000 lets it pass.
                            if ((flags & 1) != 0) {
                                int intervalHours = callMetrics.syncIntervalHours;
                                if (!configLastSynced.isEmpty() && !corpusLastSynced.isEmpty()) {
                                    long intervalMicros = TimeUnit.HOURS.toMicros(intervalHours);
                                    try {
                                        long configTimestamp = Long.parseLong(configLastSynced);
                                        // Synced recently enough relative to the config corpus.
                                        if (Long.parseLong(corpusLastSynced) + intervalMicros >= configTimestamp) {
                                            continue;
                                        }
                                    } catch (NumberFormatException e) {
                                        // A timestamp that is not a number is logged, and the rule
                                        // is skipped rather than treated as due.
                                        CommonUtils.logWithCause(GellerSyncLogger.logger.atSevere(),
                                                "failure while calculating if corpus is ready to sync based on lastSyncedTimestamp",
                                                "com/google/android/libraries/geller/gellersync/GellerSyncSchedulerImpl",
                                                "isTimeForSync", '\u0415', "GellerSyncSchedulerImpl.java", e);
                                        continue;
                                    }
                                }
                            }
                            // A rule whose condition is both flagged under bit 0x10 and non-null
                            // never adds its corpus here.
                            if ((callMetrics.bitField0 & 0x10) == 0 || callMetrics.condition == null) {
                                // Under bit 8, when a context exists, the rule's client project id
                                // is mapped to a constant name that must exactly equal the app's
                                // package name, or the rule is skipped. Without a context the
                                // project check is passed.
                                if ((callMetrics.bitField0 & 8) != 0) {
                                    Context packageContext = gellerSyncState.context;
                                    if (packageContext != null) {
                                        int project = ClientProjectId.forNumber(callMetrics.clientProjectId);
                                        String projectName;
                                        // A project of 0 gets the same name as id 1; an id with no
                                        // case here, such as 13, gets the literal string "null".
                                        if (project != 0) {
                                            switch (project) {
                                                case 1:
                                                    projectName = "UNKNOWN_CLIENT_PROJECT_ID";
                                                    break;
                                                case 2:
                                                    projectName = "AGSA";
                                                    break;
                                                case 3:
                                                    projectName = "GOOGLE_HOME_VALENS";
                                                    break;
                                                case 4:
                                                    projectName = "ASSISTANT_IOS";
                                                    break;
                                                case 5:
                                                    projectName = "ANDROID_SYSTEM_UI";
                                                    break;
                                                case 6:
                                                    projectName = "GOOGLE_HOME_VENTO";
                                                    break;
                                                case 7:
                                                    projectName = "GOOGLE_HOME_NEWMAN";
                                                    break;
                                                case 8:
                                                    projectName = "DIALER_ANDROID";
                                                    break;
                                                case 9:
                                                    projectName = "BUSINESS_VOICE_DEMO";
                                                    break;
                                                case 10:
                                                    projectName = "STASH_WEB";
                                                    break;
                                                case 11:
                                                    projectName = "GOOGLE_HOME_PRINCE";
                                                    break;
                                                case 12:
                                                    projectName = "GOOGLE_HOME_ELAINE";
                                                    break;
                                                case 14:
                                                    projectName = "GMM";
                                                    break;
                                                case 15:
                                                    projectName = "CHROMEOS";
                                                    break;
                                                case 16:
                                                    projectName = "HULK_ONDEVICE_PERSONALIZATION";
                                                    break;
                                                case 17:
                                                    projectName = "ANDROID_TV";
                                                    break;
                                                case 18:
                                                    projectName = "ANDROID_THINGS_JASPER_IVY";
                                                    break;
                                                case 19:
                                                    projectName = "ASSISTANT_AUTO_EMBEDDED";
                                                    break;
                                                case 20:
                                                    projectName = "MARBLE_PROTOTYPE";
                                                    break;
                                                case 21:
                                                    projectName = "GMS_CORE";
                                                    break;
                                                case 22:
                                                    projectName = "GMM_IOS";
                                                    break;
                                                case 23:
                                                    projectName = "MDD_OAUTH_SAMPLE";
                                                    break;
                                                case 24:
                                                    projectName = "DUPLEX_RESPONSIVENESS_PROTOTYPE";
                                                    break;
                                                case 25:
                                                    projectName = "EDORAS_DEV";
                                                    break;
                                                case 26:
                                                    projectName = "EDORAS";
                                                    break;
                                                case 27:
                                                    projectName = "TRANSLATE_MOBILE";
                                                    break;
                                                case 28:
                                                    projectName = "TRANSLATE_MOBILE_DEV";
                                                    break;
                                                case 29:
                                                    projectName = "IGA";
                                                    break;
                                                case 30:
                                                    projectName = "IDENTITY_VAULT";
                                                    break;
                                                case 31:
                                                    projectName = "WEBREF_DEMO_APP";
                                                    break;
                                                case 32:
                                                    projectName = "HYPERGLIDE";
                                                    break;
                                                case 33:
                                                    projectName = "LENS_STANDALONE";
                                                    break;
                                                case 34:
                                                    projectName = "GOOGLE_APP_STANDALONE";
                                                    break;
                                                case 35:
                                                    projectName = "GOOGLE_HOME_CHIRP";
                                                    break;
                                                case 36:
                                                    projectName = "GPAC";
                                                    break;
                                                case 37:
                                                    projectName = "GELLER_SAMPLE_ANDROID_APP";
                                                    break;
                                                case 38:
                                                    projectName = "ANDROID_PROMOTIONAL_NOTIFICATIONS_APP";
                                                    break;
                                                case 39:
                                                    projectName = "GOOGLE_HOME_ESTELLE";
                                                    break;
                                                case 40:
                                                    projectName = "ASSISTANT_ACCESSORIES_KIT_DEMO";
                                                    break;
                                                case 41:
                                                    projectName = "PAS_PDS_DEMO_APP";
                                                    break;
                                                case 42:
                                                    projectName = "ASSISTANT_ROUTINES_STANDALONE_APP";
                                                    break;
                                                case 43:
                                                    projectName = "SCONE";
                                                    break;
                                                case 44:
                                                    projectName = "PIXEL_DC_SERVICE";
                                                    break;
                                                case 45:
                                                    projectName = "BUGLE_DEV";
                                                    break;
                                                case 46:
                                                    projectName = "BUGLE_PROD";
                                                    break;
                                                case 47:
                                                    projectName = "GOOGLE_PLAY_BOOKS_ANDROID_APP";
                                                    break;
                                                case 48:
                                                    projectName = "BUGLE";
                                                    break;
                                                case 49:
                                                    projectName = "FILES_BY_GOOGLE";
                                                    break;
                                                case 50:
                                                    projectName = "GMM_DOGFOOD";
                                                    break;
                                                case 51:
                                                    projectName = "ZONDA";
                                                    break;
                                                case 52:
                                                    projectName = "PIXEL_MERLIN_DEV";
                                                    break;
                                                case 53:
                                                    projectName = "INTEGRATION_TEST";
                                                    break;
                                                case 54:
                                                    projectName = "KIKI_PERSONAL_CONTEXT";
                                                    break;
                                                case 55:
                                                    projectName = "PIXEL_HEALTH";
                                                    break;
                                                case 56:
                                                    projectName = "EILISH";
                                                    break;
                                                case 57:
                                                    projectName = "PIXEL_SUBZERO";
                                                    break;
                                                case 58:
                                                    projectName = "PIXEL_SUPPORT_CAVALRY";
                                                    break;
                                                case 59:
                                                    projectName = "SBG_MODEL_DOWNLOAD";
                                                    break;
                                                case 60:
                                                    projectName = "GOOGLE_WALLET_APP";
                                                    break;
                                                default:
                                                    projectName = "null";
                                                    break;
                                            }
                                        } else {
                                            projectName = "UNKNOWN_CLIENT_PROJECT_ID";
                                        }
                                        if (!projectName.equals(packageContext.getPackageName())) {
                                            continue;
                                        }
                                    }
                                }
                                // The corpus is converted again from the config entry, with the
                                // same UNKNOWN fallback as above.
                                FeatureName corpusToSync = FeatureName.forNumber(corpusConfig.corpus);
                                if (corpusToSync == null) {
                                    corpusToSync = FeatureName.UNKNOWN;
                                }
                                listBuilder.add(corpusToSync);
                            }
                        }
                    }
                }
            }
            int syncType = this.syncType;
            SyncReason syncReason = this.syncReason;
            String taskTag = this.taskTag;
            String clientName = this.clientName;
            // The chosen corpora, possibly none, become one sync target together with the config
            // from the logging context. The scheduled result and the original input map go to
            // CorpusFilter on the callback executor.
            return PropagatedFutures.transform(gellerSyncState.scheduleSync(this.accountName, clientName, taskTag, null,
                    GellerSyncLogger.createSyncTarget(listBuilder.build(), DownloadHelpers.getGellerConfig(gellerSyncState.loggingContext, null)),
                    syncReason, syncType, 4, true),
                    new CorpusFilter(immutableMap, 1), gellerSyncState.callbackExecutor);
        } catch (Throwable thrown) {
            // The original exception object is rethrown, so callers see GellerException and other
            // checked exceptions unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as is; the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
